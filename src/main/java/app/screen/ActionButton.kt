/*
 * Gson model of a button, with its title, its type and the ScreenAction it triggers.
 */
package app.screen

import com.google.gson.annotations.SerializedName

class ActionButton(
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("action") val action: ScreenAction? = null
)
