package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.BrameLorData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Display and dialling numbers arrive under separate keys, with a second pair under the
 * sollatraConnect names. Any of them may be null.
 */
@Instrumented
class TalleVanActionTypeData : BaseActionData(){
    @SerializedName("callLogUrl")
    var callLogUrl: String? = null
    @SerializedName("sollatraConnectNumberForDialling")
    var sollatraConnectNumberForDialling: String? = null
    @SerializedName("numberForDisplay")
    var numberForDisplay: String? = null
    @SerializedName("numberForDialling")
    var numberForDialling: String? = null
    @SerializedName("sollatraConnectNumberForDisplay")
    var sollatraConnectNumberForDisplay: String? = null
    @SerializedName("connectCode")
    var connectCode: String? = null
    /**
     * Nested finance block, null when the response omits it.
     */
    @SerializedName("finance")
    var finance: BrameLorData? = null
}
