/*
 * An image with url and darkUrl, alt text, a caption, integer width and height, an aspect ratio,
 * radius values per key, and fit, type, key and order fields, plus an action. AdSlotData reuses it
 * as its fallback image.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class ResponsiveImageData : BaseComponent() {
    @SerializedName("url") val url: String? = null
    @SerializedName("darkUrl") val darkUrl: String? = null
    @SerializedName("alt") val alt: String? = null
    @SerializedName("width") val width: Int? = null
    @SerializedName("height") val height: Int? = null
    /**
     * A float, so a JSON number such as 1.5 parses straight in; it stays null when missing.
     */
    @SerializedName("aspectRatio") val aspectRatio: Float? = null
    /**
     * Values stay strings and are not parsed as numbers here.
     */
    @SerializedName("radius") val radius: HashMap<String, String>? = null
    @SerializedName("background") val background: String? = null
    @SerializedName("fit") val fit: String? = null
    @SerializedName("caption") val caption: String? = null
    @SerializedName("imageType") val imageType: String? = null
    @SerializedName("itemKey") val itemKey: String? = null
    @SerializedName("order") val order: Int? = null
    @SerializedName("centreAdornment") val centreAdornment: PlaceholderComponent? = null
    @SerializedName("action") val action: ScreenAction? = null
}
