/*
 * Action payload holding a method string, an EnquiryPostRequestData body under the "data" key, and
 * a networkId. All three start null and keep that value when the JSON omits their key.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData

@Instrumented
class EnquiryNowAction : BaseActionData() {

    @SerializedName("method")
    val method: String? = null

    @SerializedName("data")
    val data: EnquiryPostRequestData? = null

    @SerializedName("networkId")
    val networkId: String? = null

}
