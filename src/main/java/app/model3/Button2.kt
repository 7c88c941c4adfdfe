/*
 * Models a button read from JSON. It carries a label, variant, size and brand-level strings, a
 * disabled flag, prefix and suffix icons, two width maps, padding switches and a ScreenAction.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * width maps strings to strings and widthPercentage maps strings to Int, and this class interprets
 * neither map's keys. noPadX, noPadY and isDisabled are Boolean?, so null means the key was
 * absent, which is distinct from false.
 */
@Instrumented
data class Button2(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("variant")
    val variant: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("isDisabled")
    val isDisabled: Boolean? = null,

    @SerializedName("iconPrefix")
    val iconPrefix: String? = null,

    @SerializedName("iconSuffix")
    val iconSuffix: String? = null,

    @SerializedName("width")
    val width: HashMap<String, String>? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    @SerializedName("widthPercentage")
    val widthPercentage: HashMap<String, Int>? = null,

    @SerializedName("noPadX")
    val noPadX: Boolean? = null,

    @SerializedName("noPadY")
    val noPadY: Boolean? = null,

    @SerializedName("brandLevel")
    val brandLevel: String? = null,

    ):
BaseComponent()
