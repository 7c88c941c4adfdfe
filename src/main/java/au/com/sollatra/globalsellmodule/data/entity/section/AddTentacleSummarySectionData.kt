/*
 * Gathers a summary section: an action with its link text, a title, a status, subtitles and a
 * score. It also holds nested heading, alert and item sections, all read from JSON by Gson.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName

/**
 * heading, alert and items are typed as the same base Section this class extends, so a summary can
 * nest other sections. score is a nullable Double, so a missing value reads as null rather than
 * zero.
 */
open class AddTentacleSummarySectionData(@SerializedName("action") val action: MinoLioActionData? = null,
                                         @SerializedName("linkText") val linkText: String? = null,
                                         @SerializedName("title") val title: String? = null,
                                         @SerializedName("status") val status: String? = null,
                                         @SerializedName("subtitles") val subtitles: List<String>? = null,
                                         @SerializedName("heading") val heading: Section? = null,
                                         @SerializedName("score") val score: Double? = null,
                                         @SerializedName("alert") val alert: Section? = null,
                                         @SerializedName("items") val items:List<Section>? = null):Section()
