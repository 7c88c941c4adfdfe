/*
 * Wraps one ScreenAction so it can be parsed and passed as a BaseComponent.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionWrapperData : BaseComponent() {
    @SerializedName("action") val action: ScreenAction? = null
}
