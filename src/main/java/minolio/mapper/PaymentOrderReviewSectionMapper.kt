/*
 * Maps payment order review data into view data by passing its fields through positionally and
 * mapping each order item with the injected item mapper. A null input yields null.
 */
package minolio.mapper

import app.mapper.ItemOrderReviewMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentOrderReviewSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentOrderReviewSectionViewData

class PaymentOrderReviewSectionMapper(
    private val itemOrderReviewMapper: ItemOrderReviewMapper
) : Mapper2<SellerCreateAdPaymentOrderReviewSectionViewData, SellerCreateAdPaymentOrderReviewSectionData> {

    override fun executeMapping(type: SellerCreateAdPaymentOrderReviewSectionData?): SellerCreateAdPaymentOrderReviewSectionViewData? {
        return type?.run {
            SellerCreateAdPaymentOrderReviewSectionViewData(
                sectionType,
                isFormSection,
                title,
                total,
                items?.mapNotNull { orderItem -> itemOrderReviewMapper.executeMapping(orderItem) }
            )
        }
    }
}
