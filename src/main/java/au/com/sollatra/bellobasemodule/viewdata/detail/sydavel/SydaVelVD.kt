/*
 * A section with a title, a subtitle and an optional button list; its padding, separator, section
 * type and background colour override SectionViewData members.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.sydavel

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

class SydaVelVD(
        override var paddingType: String? = null,
        var buttons: List<ButtonsSydaVelVD>? = null,
        override var separatorType: String? = null,
        override var sectionType: String? = null,
        override var backgroundColour: String? = null,
        var title: String? = null,
        var subtitle: String? = null,
        val stackDirectionHint: String? = null
) : SectionViewData()
