/*
 * Gson model of a button. Each field is filled from the JSON key named in its SerializedName and
 * stays null when that key is missing.
 */
package app.ui.components

import app.model3.BaseComponent
import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName

class ButtonComponent : BaseComponent() {
    @SerializedName("action")
    var action: ScreenAction? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("size")
    var size: String? = null

    @SerializedName("variant")
    var variant: String? = null
}
