/*
 * Holds an icon button's icon name, label, disabled flag, action and a string-keyed direction map.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * isDisabled is Boolean?, so an absent key leaves null rather than false.
 */
@Instrumented
data class IconAction(
    @SerializedName("direction")
    val direction: HashMap<String, String>? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("isDisabled")
    val isDisabled: Boolean? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    ):
BaseComponent()
