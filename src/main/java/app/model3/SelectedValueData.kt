package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.screen.ScreenAction

/**
 * A selected value with an action to change it.
 */
@Instrumented
class SelectedValueData : BaseComponent() {
    @SerializedName("value")
    val value: String? = null
    @SerializedName("action")
    val action: ScreenAction? = null
}
