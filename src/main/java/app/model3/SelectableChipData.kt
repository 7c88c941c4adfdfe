/*
 * A chip with a label, a state string, variant and size, and two actions: action and a separate
 * clearAction.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelectableChipData : BaseComponent() {
    @SerializedName("label") val label: String? = null
    @SerializedName("action") val action: ScreenAction? = null
    @SerializedName("clearAction") val clearAction: ScreenAction? = null
    /**
     * A free string; this class checks no set of allowed values.
     */
    @SerializedName("state") val state: String? = null
    @SerializedName("variant") val variant: String? = null
    @SerializedName("size") val size: String? = null
}
