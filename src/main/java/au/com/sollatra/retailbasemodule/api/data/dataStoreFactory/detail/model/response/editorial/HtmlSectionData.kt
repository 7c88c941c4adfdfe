/*
 * A section holding a content string and a list of actions. Gson builds each list element as
 * BaseActionData, the declared element type, and leaves the list null when the key is missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HtmlSectionData : Section() {
    @SerializedName("actions")
    val actions: List<BaseActionData>? = null
    @SerializedName("content")
    val content: String? = null
}
