package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Carries the message body but no recipient number, unlike BelroVikActionTypeData.
 */
@Instrumented
class NorbeNiaSMSActionData : BaseActionData() {
    @SerializedName("messageContent") val messageContent: String? = null
}
