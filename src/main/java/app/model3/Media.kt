/*
 * Describes media at a URL with a size string, an optional child component and an action.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * url is nullable, so a Media parsed without that key carries no source.
 */
@Instrumented
data class Media(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("child")
    val child: BaseComponent? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

): BaseComponent()
