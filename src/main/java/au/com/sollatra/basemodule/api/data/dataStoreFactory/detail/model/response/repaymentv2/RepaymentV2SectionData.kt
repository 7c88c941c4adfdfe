/*
 * Holds a repayment section that Gson builds from a response, as a Section subtype with nullable
 * text, one flag and two buttons. Gson fills the fields by reflection, and the private setters
 * keep them read-only to all other code.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.repaymentv2

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RepaymentV2SectionData : Section() {
    @SerializedName(value = "comparisonRate") var comparisonRate: String? = null
        private set
    @SerializedName(value = "comparisonRateDescription") var comparisonRateDescription: String? = null
        private set
    @SerializedName(value = "disclaimerButton") var disclaimerButton: RepaymentButton? = null
        private set
    @SerializedName(value = "footerText") var footerText: String? = null
        private set
    /**
     * Nullable Boolean, so a missing key reads as null rather than false, and callers must tell an
     * absent value apart from an explicit false.
     */
    @SerializedName(value = "isRangedRepayments") var isRangedRepayments: Boolean? = null
        private set
    @SerializedName(value = "logoUrl") var logoUrl: String? = null
        private set
    @SerializedName(value = "quoteButton") var quoteButton: RepaymentButton? = null
        private set
    @SerializedName(value = "repayment") var repayment: String? = null
        private set
    @SerializedName(value = "repaymentDescription") var repaymentDescription: String? = null
        private set
    @SerializedName(value = "title") var title: String? = null
        private set

    /**
     * One shape serves both the disclaimer and quote buttons: label, style, action to run and
     * styling id, each optional.
     */
    @Instrumented
    class RepaymentButton {
        @SerializedName(value = "title") var title: String? = null
            private set
        @SerializedName(value = "style") var style: StyleBaseData? = null
            private set
        @SerializedName(value = "action") var action: BaseActionData? = null
            private set
        @SerializedName(value = "stylingId") var stylingId: String? = null
            private set
    }
}
