/*
 * Wraps the nullable button list that Gson reads from the "buttons" key.
 */
package app.sections2

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName

data class MenuGarageData(
    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null
)
