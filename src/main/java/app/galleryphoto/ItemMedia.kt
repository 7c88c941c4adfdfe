/*
 * Pairs an optional hero section with its array index and an optional section title.
 */
package app.galleryphoto

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class ItemMedia(val heroSectionViewData: SectionViewData?,
                     val positionInArray: Int,
                     val titleSection: String?)
