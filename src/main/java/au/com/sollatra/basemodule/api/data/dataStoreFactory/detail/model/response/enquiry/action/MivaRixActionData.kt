/*
 * Action data that adds one optional contact name, taken from the contactName key and left null
 * when absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MivaRixActionData : BaseActionData() {
    @SerializedName("contactName") val contactName: String? = null
}
