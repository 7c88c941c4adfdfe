/*
 * Describes one media item read from JSON, with Gson mapping each property from the key named on
 * it.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Since every parameter has a default, a missing locked key leaves it false rather than null.
 */
@Instrumented
data class MediaItemData(
    @SerializedName("mediaType") val mediaType: String? = null,
    @SerializedName("locked") val locked: Boolean = false,
    @SerializedName("mediaGuid") val mediaGuid: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @SerializedName("fileName") val fileName: String? = null
) : Serializable
