/*
 * Extends BaseActionData with one nullable message text under the JSON key messageContent. Other
 * action types here use the same key.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NorbeNiaSMSActionData : BaseActionData() {
    @SerializedName("messageContent")
    var messageContent: String? = null
}
