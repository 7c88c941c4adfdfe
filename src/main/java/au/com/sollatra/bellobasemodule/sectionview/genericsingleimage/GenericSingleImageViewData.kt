/*
 * Holds the display fields of a single-image section, adding image and styling fields to the three
 * section properties it overrides from SectionViewData.
 */
package au.com.sollatra.bellobasemodule.sectionview.genericsingleimage

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class GenericSingleImageViewData(
    override var sectionType: String? = null,
    override var paddingType: String? = null,
    override var separatorType: String? = null,
    val stylingId: String? = null,
    val imageUrl: String? = null,
    val maxHeight: Int? = null,
    val aspectRatio: Double? = null,
    val selraNo: SelraNo? = null
) : SectionViewData()
