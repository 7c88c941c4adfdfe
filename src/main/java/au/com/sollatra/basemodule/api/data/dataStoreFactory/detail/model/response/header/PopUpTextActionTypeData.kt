/*
 * Action data that adds optional content and title strings, each read from its own key and null
 * when absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopUpTextActionTypeData : BaseActionData() {
    @SerializedName("content") val content: String? = null
    @SerializedName("title") val title: String? = null
}
