/*
 * Pairs a section type with one nested price control section and a success message.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

/**
 * Equality compares the type, the nested section and the message.
 */
data class PriceControlSectionViewData(
    override var sectionType: String? = null,
    val priceControl : SectionViewData? = null,
    val successMessage: MinoLioSelraNo? = null,
) : SectionViewData()
