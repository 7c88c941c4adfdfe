/*
 * Places one child component in a grid, with its span given as a map from string keys to counts.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class GridItemData : BaseComponent() {
    @SerializedName("span") val span: HashMap<String, Int>? = null
    @SerializedName("child") val child: BaseComponent? = null
}
