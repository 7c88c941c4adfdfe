/*
 * Gson model for a drill-down node: id, level, label, suffix, nested children, preselected items,
 * a search-bar toolbar and the action to run.
 */
package app.model3

import app.screen.ScreenAction
import com.sollatra.torq_android_shared.api.model.TQDrillDownSelectedItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DrillDown : ChildModel() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("level")
    val level: String? = null

    @SerializedName("children")
    val children: List<ChildModel>? = null

    /**
     * Accepts the action under either the action or the drillDownAction key; if both appear, Gson
     * keeps the last one it reads.
     */
    @SerializedName(value = "action", alternate = ["drillDownAction"])
    val action: ScreenAction? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("selectedItems")
    val selectedItems: List<TQDrillDownSelectedItemData>? = null

    @SerializedName("suffix")
    val suffix: ChildModel? = null

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null

    @SerializedName("toolbar")
    val toolbar: SearchBar? = null
}
