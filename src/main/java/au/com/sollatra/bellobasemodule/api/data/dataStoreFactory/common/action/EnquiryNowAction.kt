/*
 * Action describing an enquiry: an EnquiryPostRequestData payload plus method and networkId
 * strings. All three are mutable and stay null until Gson or the caller sets them.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryNowAction : BaseActionData() {

    @SerializedName("data")
    var data: EnquiryPostRequestData? = null

    @SerializedName("method")
    var method: String? = null

    @SerializedName("networkId")
    var networkId: String? = null
}
