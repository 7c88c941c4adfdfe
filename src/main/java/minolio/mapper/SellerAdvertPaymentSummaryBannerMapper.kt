/*
 * Turns payment summary banner data into view data by copying the title and form flag and mapping
 * each summary detail through the injected details mapper.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertPaymentSummaryBannerSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertPaymentSummaryBannerSectionViewData
import app.mapper.PaymentSummaryDetailsMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertPaymentSummaryBannerMapper(
    private val paymentSummaryDetailsMapper: PaymentSummaryDetailsMapper
) : Mapper2<SellerAdvertPaymentSummaryBannerSectionViewData, SellerAdvertPaymentSummaryBannerSectionData> {

    /**
     * The receiver of run is the input, so title, paymentSummaryDetails and isFormSection are read
     * straight from it. sectionType is not passed to this constructor.
     */
    override fun executeMapping(
        input: SellerAdvertPaymentSummaryBannerSectionData?
    ): SellerAdvertPaymentSummaryBannerSectionViewData? =
        input?.run {
            // A null input maps to null, and a null details list stays null. Details the mapper
            // returns null for are left out.
            SellerAdvertPaymentSummaryBannerSectionViewData(
                title = title,
                paymentSummaryDetails = paymentSummaryDetails?.mapNotNullTo(arrayListOf(), paymentSummaryDetailsMapper::executeMapping),
                isFormSection = isFormSection
            )
        }
}
