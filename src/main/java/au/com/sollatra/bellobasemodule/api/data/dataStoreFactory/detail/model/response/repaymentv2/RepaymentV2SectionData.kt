/*
 * Gson model for a repayment section: rate and repayment strings with their descriptions, a title,
 * footer and logo URL, and two buttons of the shared RepaymentButton shape. Every key is matched
 * in lowercase only, and any missing key leaves its property null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.repaymentv2

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RepaymentV2SectionData : Section() {

    @SerializedName("comparisonRate")
    var comparisonRate: String? = null

    @SerializedName("comparisonRateDescription")
    var comparisonRateDescription: String? = null

    @SerializedName("disclaimerButton")
    var disclaimerButton: RepaymentButton? = null

    @SerializedName("footerText")
    var footerText: String? = null

    /**
     * Nullable, so a payload without this key (null) stays distinguishable from one that sends
     * false.
     */
    @SerializedName("isRangedRepayments")
    var isRangedRepayments: Boolean? = null

    @SerializedName("logoUrl")
    var logoUrl: String? = null

    @SerializedName("quoteButton")
    var quoteButton: RepaymentButton? = null

    @SerializedName("repayment")
    var repayment: String? = null

    @SerializedName("repaymentDescription")
    var repaymentDescription: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Declared nested rather than inner, so Gson can build it without an enclosing instance;
     * disclaimerButton and quoteButton both use it.
     */
    @Instrumented
    class RepaymentButton {

        @SerializedName("action")
        var action: BaseActionData? = null

        @SerializedName("style")
        var style: StyleData? = null

        @SerializedName("stylingId")
        var stylingId: String? = null

        @SerializedName("title")
        var title: String? = null
    }
}
