package finance

import button.ViewButtonData
import com.google.gson.annotations.SerializedName

/**
 * The finance block of a call or message action: its yes, no and close buttons and the texts of
 * the finance prompt. Every field is optional; a missing key leaves null.
 */
class ActionButtonsData {
    @SerializedName("yesButton")
    var yesButton: ViewButtonData? = null

    @SerializedName("noButton")
    var noButton: ViewButtonData? = null

    @SerializedName("closeButton")
    var closeButton: ViewButtonData? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("disclaimer")
    var disclaimer: String? = null

    @SerializedName("financeMessageContent")
    var financeMessageContent: String? = null
}
