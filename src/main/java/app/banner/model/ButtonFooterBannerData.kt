/*
 * Gson model for a footer banner button: its label, the icon given by name or URL and its
 * position, an authentication flag and the action it triggers.
 */
package app.banner.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, which gives the class a no-argument constructor.
 */
data class ButtonFooterBannerData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("iconName")
    val iconName: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("iconPosition")
    val iconPosition: String? = null,
    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean? = null,
    @SerializedName("action")
    val action: BaseActionData? = null
)
