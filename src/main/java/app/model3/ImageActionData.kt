/*
 * Holds two image URLs, url and darkUrl, with integer width and height and an action. Width and
 * height stay null when absent, so sizing code must handle missing values.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageActionData: BaseComponent() {
    @SerializedName("action") val action: ScreenAction? = null
    @SerializedName("url") val url: String? = null
    @SerializedName("darkUrl") val darkUrl: String? = null
    @SerializedName("height") val height: Int? = null
    @SerializedName("width") val width: Int? = null
}
