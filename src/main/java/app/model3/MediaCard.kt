/*
 * Describes a card with a background colour or image, an optional bottom gradient, variant, size,
 * corner and aspect-ratio settings, a single child component and an action.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This is an open class, not a data class, so it can be subclassed. It has no generated equals,
 * hashCode, copy or toString, and two cards with equal fields compare by identity.
 * withBottomGradient defaults to false, while withoutPadding is nullable.
 */
@Instrumented
open class MediaCard(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,

    @SerializedName("withBottomGradient")
    val withBottomGradient: Boolean = false,

    @SerializedName("variant")
    val variant: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("borderRadius")
    val borderRadius: String? = null,

    @SerializedName("aspectRatio")
    val aspectRatio: HashMap<String, Float>? = null,

    @SerializedName("child")
    val child: BaseComponent? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    @SerializedName("withoutPadding")
    val withoutPadding: Boolean? = null,

    @SerializedName("roundedCorners")
    val roundedCorners: String? = null,

    ):
BaseComponent()
