/*
 * Gson-filled holder for an icon name and a text, exposed read-only through getters; either may be
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class IconTextModel {

    @SerializedName("iconName")
    private var iconName: String? = null

    @SerializedName("text")
    private var text: String? = null

    fun getIconName(): String? {
        return iconName
    }

    fun getText(): String? {
        return text
    }
}
