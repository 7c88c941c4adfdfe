/*
 * Gson-mapped button description with an action, title, icon name and disabled and authenticated
 * flags, all exposed read-only through getters.
 */
package app.button.data

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. JSON keys that are absent keep these defaults of null or false.
 */
data class ButtonLinkData(

    @SerializedName("action")
    private var action: BaseActionData? = null,

    @SerializedName("title")
    private val title: String? = null,

    @SerializedName("isDisabled")
    private val isDisabled: Boolean = false,

    @SerializedName("iconName")
    private val iconName: String? = null,

    @SerializedName("isAuthenticated")
    private val isAuthenticated: Boolean = false
) {
    fun getAction(): BaseActionData? = action

    fun getIconName(): String? = iconName

    fun getTitle(): String? = title

    fun isAuthenticated(): Boolean = isAuthenticated

    fun isDisabled(): Boolean = isDisabled

    override fun toString(): String =
        "ButtonsLinkMediaGalleryData(action=$action, title=$title, isDisabled=$isDisabled, iconName=$iconName, isAuthenticated=$isAuthenticated)"
}
