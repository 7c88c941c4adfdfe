/*
 * Holds a labelled switch parsed from JSON by Gson; absent keys stay null, so checked may be null
 * rather than false.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.screen.ScreenAction

/**
 * An on/off switch with a label.
 */
@Instrumented
class SwitchData2 : BaseComponent() {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("checked")
    val checked: Boolean? = null
    @SerializedName("label")
    val label: String? = null
    @SerializedName("analyticsValue")
    val analyticsValue: String? = null
    /**
     * Two separate actions are read, from the keys action and screenAction; either may be null.
     */
    @SerializedName("action")
    val action: ScreenAction? = null
    @SerializedName("screenAction")
    val screenAction: ScreenAction? = null
}
