/*
 * Action data that adds only an optional title, read from the title key and null when absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FinanceNoActionData : BaseActionData() {
    @SerializedName("title") val title: String? = null
}
