/*
 * Extends StatusData with a network id, tag parameters and a method. Each one is a nullable string
 * that Gson sets from the matching key.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.status

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.StatusData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryStatusData : StatusData() {
    @SerializedName("networkId")
    val networkId: String? = null
    /**
     * Stored as one raw string; nothing here parses it.
     */
    @SerializedName("tagParams")
    val tagParams: String? = null
    @SerializedName("method")
    val method: String? = null
}
