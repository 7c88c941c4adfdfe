package au.com.sollatra.basemodule.api.data.commons.tracking.ga5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Google Analytics 5 event as the API sends it.
 */
data class Ga5Data(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("attributes")
    val attributes: Map<String, String>? = null,
) : Serializable
