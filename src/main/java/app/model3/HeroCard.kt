/*
 * Gson model for a card with a hero image, head and body text, a footer child node and a border
 * radius.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HeroCard : ChildModel() {

    @SerializedName("hero")
    val hero: ResponsiveImageData? = null

    @SerializedName("head")
    val head: String? = null

    @SerializedName("body")
    val body: String? = null

    @SerializedName("foot")
    val foot: ChildModel? = null

    @SerializedName("borderRadius")
    val borderRadius: String? = null

    /**
     * Non-null default: a missing key leaves this false rather than null.
     */
    @SerializedName("withImagePadding")
    val withImagePadding: Boolean = false
}
