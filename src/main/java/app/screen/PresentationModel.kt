/*
 * Mutable Gson model of how content is presented. Each field stays null when its JSON key is
 * absent.
 */
package app.screen

import com.google.gson.annotations.SerializedName

class PresentationModel {
    @SerializedName("partialId") var partialId: String? = null
    @SerializedName("dismissCurrentView") var dismissCurrentView: Boolean? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("contentHint") var contentHint: String? = null
}
