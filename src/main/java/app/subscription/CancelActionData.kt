/*
 * Gson model for a dialog's cancel button, with a title and an action.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class CancelActionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") val action: ActionData2? = null
)
