package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike MivaRixActionData, this carries numbers to dial and to show, each under its own
 * key.
 */
@Instrumented
class ZenviDexActionData : BaseActionData() {
    @SerializedName("contactName") val contactName: String? = null
    @SerializedName("numberForDialling") val numberForDialling: String? = null
    @SerializedName("numberForDisplay") val numberForDisplay: String? = null
}
