/*
 * Gson maps the style, sectionType and title JSON keys onto these nullable badge section fields.
 */
package app.notification.model

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName

data class NotificationBadgeSectionData(
    @SerializedName("style")
    val style: StyleBaseData? = null,
    @SerializedName("sectionType")
    val sectionType: String? = null,
    @SerializedName("title")
    val title: String? = null
)
