package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.screen.ScreenAction

/**
 * An author's avatar image in an editorial, with a fallback image and an optional action.
 */
@Instrumented
class EditorialAvatarData : BaseComponent() {
    @SerializedName("src")
    val src: String? = null
    @SerializedName("fallbackSrc")
    val fallbackSrc: String? = null
    @SerializedName("size")
    val size: String? = null
    @SerializedName("alt")
    val alt: String? = null
    @SerializedName("action")
    val action: ScreenAction? = null
}
