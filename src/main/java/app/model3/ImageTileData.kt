/*
 * An image tile with a URL, alt text, a centre adornment typed as PlaceholderComponent rather than
 * PlaceholderData, and a double-tap action.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageTileData : BaseComponent() {
    @SerializedName("url") val url: String? = null
    @SerializedName("alt") val alt: String? = null
    @SerializedName("centreAdornment") val centreAdornment: PlaceholderComponent? = null
    @SerializedName("doubleTapAction") val doubleTapAction: ScreenAction? = null
}
