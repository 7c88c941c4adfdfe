/*
 * A sealed hierarchy of enquiry states, so a `when` over an EnquiryState can cover its three
 * subclasses exhaustively. silo and privacySection are private and cannot be read outside their
 * classes. InitiatorState can only be built from within the hierarchy because of its protected
 * constructor.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ContactSellerPrivacyProtectSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class EnquiryState {

    @Instrumented
    class InitiatorState protected constructor() : EnquiryState() {
        val initiatorButtonData: ButtonViewData? = null
    }

    /**
     * WebEnquiryFragment fills every field except isNativeEnquiry, which keeps its default of
     * false.
     */
    class EnquiryData2 constructor(
        val rawUrl: String? = null,
        val networkId: String?, val name: String?, val email: String?,
        val phone: String?, val postcode: String?,
        private val silo: String?,
        val isDealer: Boolean?,
        val isNativeEnquiry: Boolean = false
    ) : EnquiryState()

    @Instrumented
    class PrivacyEnquiry constructor(
        val initiatorButtonData: ButtonViewData?,
        private val privacySection: ContactSellerPrivacyProtectSectionVD?
    ) : EnquiryState()
}
