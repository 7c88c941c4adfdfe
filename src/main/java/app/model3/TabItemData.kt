/*
 * Holds one tab parsed from JSON by Gson; label and icon are nested components rather than plain
 * strings, and absent keys stay null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.screen.ScreenAction

/**
 * One tab: its id, label, icon and action.
 */
@Instrumented
class TabItemData : BaseComponent() {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("label")
    val label: ChildModel? = null
    @SerializedName("icon")
    val icon: ChildModel? = null
    @SerializedName("action")
    val action: ScreenAction? = null
}
