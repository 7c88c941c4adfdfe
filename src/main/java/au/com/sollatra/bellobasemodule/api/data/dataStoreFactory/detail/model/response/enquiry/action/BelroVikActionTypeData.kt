/*
 * Adds message text, a dialling number and a nested BrameLorData to the fields from
 * BaseActionData. Gson reads each one from its own JSON key.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.BrameLorData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BelroVikActionTypeData : BaseActionData(){
    @SerializedName("messageContent")
    var messageContent: String? = null
    @SerializedName("numberForDialling")
    var numberForDialling: String? = null
    /**
     * This uses the same BrameLorData shape and key as the finance field in
     * TalleVanActionTypeData.
     */
    @SerializedName("finance")
    var finance: BrameLorData? = null
}
