/*
 * Pairs one child component with a badge string, a size and an optional action. Any of these can
 * be null.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BadgeWrapperData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("action") val action: ScreenAction? = null
    @SerializedName("child") val child: BaseComponent? = null
    @SerializedName("badge") val badge: String? = null
    @SerializedName("size") val size: String? = null
}
