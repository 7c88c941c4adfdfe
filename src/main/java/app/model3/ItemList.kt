/*
 * Gson model holding a list of child nodes, null when absent.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ItemList: ChildModel() {

    @SerializedName("items")
    val items: List<ChildModel>? = null
}
