/*
 * Gson-mapped style payload for a form component: optional title, text colour and background
 * colour strings, a nested style object and an action, each left null when its JSON key is absent.
 */
package app.data.form

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import app.model2.TagData
import com.google.gson.annotations.SerializedName

class ComponentStyleData : TagData() {
    @SerializedName("title")
    val title: String? = null
    @SerializedName("colour")
    val colour: String? = null
    @SerializedName("bgColour")
    val bgColour: String? = null
    @SerializedName("style")
    val style: StyleBaseData? = null
    @SerializedName("action")
    val action: BaseActionData? = null
}
