package au.com.sollatra.bellobasemodule.sectionview.approved.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import java.io.Serializable

/**
 * iconPosition stays a raw string; anything other than "left" or "right" matches no
 * IconPositionType. dalsaVo can be replaced after construction.
 */
class TextIconSectionViewData(
        override var sectionType: String?,
        override var separatorType: String?,
        override var paddingType: String?,
        var dalsaVo: List<ValueViewData>? = null,
        val iconPosition: String? = null,
        val maxHeight: Int? = null,
        val iconName: String? = null,
        val iconUrl: String? = null,
        val aspectRatio: Double? = null,
        val stylingID: String? = null,
        val iconStylingId: String? = null,
        val iconRoundedCorners: Boolean = false
) : SectionViewData(), Serializable
