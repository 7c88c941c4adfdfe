/*
 * Maps an action object whose JSON may hold finance buttons, a message body and a number for
 * dialling, each left null when its key is absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import finance.ActionButtonsData

@Instrumented
class BelroVikActionTypeData : BaseActionData() {
    @SerializedName("finance") val finance: ActionButtonsData? = null
    @SerializedName("messageContent") val messageContent: String? = null
    @SerializedName("numberForDialling") val numberForDialling: String? = null
}
