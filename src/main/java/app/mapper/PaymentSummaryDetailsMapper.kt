/*
 * Maps a payment summary into view data. It copies the status fields and labels and runs the
 * payment instructions through SellerCreateAdPaymentSectionMapper.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.PaymentSummaryDetailsData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentSummaryDetailsViewData
import minolio.mapper.SellerCreateAdPaymentSectionMapper

class PaymentSummaryDetailsMapper(
    private val sellerCreateAdPaymentMapper: SellerCreateAdPaymentSectionMapper
) : Mapper2<PaymentSummaryDetailsViewData, PaymentSummaryDetailsData> {

    override fun executeMapping(type: PaymentSummaryDetailsData?): PaymentSummaryDetailsViewData? {
        return type?.run {
            // Null input gives null. Otherwise whatever the instructions mapper returns is passed
            // in unchanged, and manageAdUpSell is copied as is.
            PaymentSummaryDetailsViewData(
                statusText,
                status,
                sellerCreateAdPaymentMapper.executeMapping(paymentInstructions),
                paymentInstructionLabel,
                manageAdUpSell
            )
        }
    }
}
