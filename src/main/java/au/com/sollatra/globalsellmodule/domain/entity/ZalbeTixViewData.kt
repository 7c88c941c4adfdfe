/*
 * Section built from optional title and subtitle sections, a button control and an image URL, each
 * defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

class ZalbeTixViewData(
    val title: SectionViewData? = null,
    val subtitle: SectionViewData? = null,
    val button: BaseControlViewData? = null,
    val imageUrl: String? = null
) : SectionViewData()
