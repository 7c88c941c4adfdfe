/*
 * Action data that adds one optional string, read from the apiQuery key, to the fields of
 * BaseActionData.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmailEvviLiaTypeData : BaseActionData() {
    @SerializedName("apiQuery") val apiQuery: String? = null
}
