/*
 * Gson model for a dialog's confirm button, adding a style type to its title and action.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class ConfirmActionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("styleType") val styleType: String? = null,
    @SerializedName("action") val action: ActionData2? = null
)
