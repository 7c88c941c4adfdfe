/*
 * Gson model pairing a nullable button title with its nullable action.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class ButtonData2(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") val action: ActionData2? = null
)
