package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.screen.ScreenAction

/**
 * A badge: a text and one child component, with an optional action.
 */
@Instrumented
class Badge : BaseComponent() {
    @SerializedName("text")
    val text: String? = null
    @SerializedName("child")
    val child: ChildModel? = null
    @SerializedName("action")
    val action: ScreenAction? = null
}
