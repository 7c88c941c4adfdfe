/*
 * Carries an order review section with a title, a Float total and item rows.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemOrderReviewViewData

/**
 * All three content fields are private with no accessors, so outside code sees them only through
 * the generated toString, equals, hashCode and copy.
 */
data class SellerCreateAdPaymentOrderReviewSectionViewData(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    private var title: String? = null,
    private var total: Float? = null,
    private var items: List<ItemOrderReviewViewData>? = null
) : SectionViewData()
