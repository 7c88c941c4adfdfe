/*
 * Describes a grid whose column counts and gaps are maps keyed by strings. Each child is a
 * GridItemData, which carries its own span.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class GridData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("cols") val cols: HashMap<String, Int>? = null
    @SerializedName("columnGap") val columnGap: HashMap<String, String>? = null
    @SerializedName("rowGap") val rowGap: HashMap<String, String>? = null
    @SerializedName("children") val children: List<GridItemData>? = null
}
