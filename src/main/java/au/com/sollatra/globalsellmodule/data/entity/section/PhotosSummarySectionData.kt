/*
 * Carries a photos summary section that Gson parses into a Section subclass. Every field is
 * nullable and defaults to null, so absent JSON keys leave properties unset, and media items and
 * an action object arrive as nested typed data.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.MediaItemData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * images and videos are private, so only code inside this class can read them. As constructor
 * properties they still take part in the generated equals, hashCode, copy and toString.
 */
@Instrumented
data class PhotosSummarySectionData(
    @SerializedName("images")
    private val images: List<String>? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("videoPositionText")
    val videoPositionText: String? = null,
    @SerializedName("videos")
    private val videos: List<String>? = null,
    @SerializedName("media")
    val media: List<MediaItemData>? = null,
    @SerializedName("advertId")
    val advertId: String? = null,
    @SerializedName("videoTitleText")
    val videoTitleText: String? = null,
    @SerializedName("action")
    val action: MinoLioActionData? = null,
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("subtitles")
    val subtitles: List<String>? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Section()
