/*
 * Gson model for a dialog: title and text plus its confirm and cancel buttons, each nullable.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class DialogData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("confirm") val confirm: ConfirmActionData? = null,
    @SerializedName("cancel") val cancel: CancelActionData? = null
)
