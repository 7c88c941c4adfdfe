/*
 * Holds the notifications shown in a carousel, along with a count read next to them.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.NotificationData

import com.google.gson.annotations.SerializedName

/**
 * count is read from its own JSON key rather than derived from notificationData, so the two can
 * disagree.
 */
data class ZalbeTixCarouselSectionData(
    @SerializedName("notificationData") val notificationData: List<NotificationData>? = null,
    @SerializedName("count") val count: Int? = null
) : Section()
