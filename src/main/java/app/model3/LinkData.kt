/*
 * A link with a url, a display value, optional prefix and suffix text, several styling strings and
 * a ScreenAction.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LinkData : BaseComponent() {
    @SerializedName("url") val url: String? = null
    @SerializedName("value") val value: String? = null
    @SerializedName("target") val target: String? = null
    @SerializedName("variant") val variant: String? = null
    @SerializedName("size") val size: String? = null
    @SerializedName("prefix") val prefix : String? = null
    @SerializedName("suffix") val suffix : String? = null
    @SerializedName("color") val color: String? = null
    @SerializedName("weight") val weight: String? = null
    /**
     * Nothing here requires either url or action to be set. Both may be null, or both may be
     * present.
     */
    @SerializedName("action") val action: ScreenAction? = null
    @SerializedName("colorVariant") val colorVariant: String? = null
}
