/*
 * Carries a listing's share block parsed from JSON by Gson, with the link and message as plain
 * strings and a screen action; absent keys stay null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.screen.ScreenAction

/**
 * A listing's share block: title, subtitle, link and message.
 */
@Instrumented
class StockSharedData : BaseComponent() {
    @SerializedName("title")
    val title: String? = null
    @SerializedName("subtitle")
    val subtitle: String? = null
    @SerializedName("shareLink")
    val shareLink: String? = null
    @SerializedName("message")
    val message: String? = null
    @SerializedName("action")
    val action: ScreenAction? = null
}
