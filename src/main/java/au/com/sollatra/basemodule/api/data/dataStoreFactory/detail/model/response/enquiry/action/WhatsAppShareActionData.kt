/*
 * Maps an action holding a message body, a number, a logo URL and a call log URL, each an optional
 * string from its own key.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class WhatsAppShareActionData : BaseActionData() {
    @SerializedName("callLogUrl") val callLogUrl: String? = null
    @SerializedName("logoUrl") val logoUrl: String? = null
    @SerializedName("messageContent") val messageContent: String? = null
    @SerializedName("number") val number: String? = null
}
