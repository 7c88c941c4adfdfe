/*
 * Holds the server's description of a main media gallery section as a Kotlin data class that Gson
 * fills from JSON and that extends Section. Every property is nullable and defaults to null, so
 * Kotlin emits a no-argument constructor, and any key missing from the JSON stays null. Some
 * members are Section objects or nested control data of their own, so one response carries the
 * gallery's tooltips and its navigation controls together.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.MediaItemData
import au.com.sollatra.globalsellmodule.data.entity.control.CloseTooltipButtonData
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each SerializedName key equals its property name, so renaming a property in Kotlin leaves the
 * JSON key unchanged. maxPhotos and maxVideos are nullable Int, so an absent limit reads as null,
 * not zero. hideVideoTooltip arrives as a String, not a Boolean, and callers interpret its value
 * themselves.
 */
@Instrumented
data class MainGallerySectionData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("advertId")
    val advertId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("videoTitleText")
    val videoTitleText: String? = null,
    @SerializedName("videoPositionText")
    val videoPositionText: String? = null,
    @SerializedName("tooltipTitle")
    val tooltipTitle: Section? = null,
    @SerializedName("tooltipText")
    val tooltipText: Section? = null,
    @SerializedName("closeTooltipButton")
    val closeTooltipButton: CloseTooltipButtonData? = null,
    @SerializedName("freeAdVideoTooltipTitle")
    val freeAdVideoTooltipTitle: Section? = null,
    @SerializedName("errors")
    val errors: List<ErrorMessagesItemData>? = null,
    @SerializedName("rotateImageUrl")
    val rotateImageUrl: String? = null,
    @SerializedName("photosRequiredMessage")
    val photosRequiredMessage: String? = null,
    @SerializedName("media")
    val media: List<MediaItemData>? = null,
    @SerializedName("maxPhotos")
    val maxPhotos: Int? = null,
    @SerializedName("maxVideos")
    val maxVideos: Int? = null,
    @SerializedName("addPhotosText")
    val addPhotosText: String? = null,
    @SerializedName("addVideoText")
    val addVideoText: String? = null,
    @SerializedName("hideVideoTooltip")
    val hideVideoTooltip: String? = null,
    @SerializedName("submitKey")
    val submitKey: String? = null,
    @SerializedName("nextControl")
    val nextControl: NextControlData? = null
) : Section()
