/*
 * Maps an action whose JSON can carry two number pairs, plain and sollatraConnect, each split into
 * dialling and display forms, plus a call log URL, a connect code and finance buttons.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import finance.ActionButtonsData

@Instrumented
class TalleVanActionTypeData : BaseActionData() {
    @SerializedName("callLogUrl") val callLogUrl: String? = null
    /**
     * Read separately from numberForDialling, so either pair may be null while the other is set.
     */
    @SerializedName("sollatraConnectNumberForDialling") val sollatraConnectNumberForDialling: String? =
        null
    @SerializedName("sollatraConnectNumberForDisplay") val sollatraConnectNumberForDisplay: String? =
        null
    @SerializedName("connectCode") val connectCode: String? = null
    @SerializedName("finance") val finance: ActionButtonsData? = null
    @SerializedName("numberForDialling") val numberForDialling: String? = null
    @SerializedName("numberForDisplay") val numberForDisplay: String? = null
}
