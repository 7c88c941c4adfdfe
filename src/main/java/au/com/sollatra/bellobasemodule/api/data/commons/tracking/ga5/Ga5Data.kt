package au.com.sollatra.bellobasemodule.api.data.commons.tracking.ga5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Google Analytics 5 event as the API sends it, with the attribute sets of each screen.
 */
data class Ga5Data(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("attributes")
    val attributes: Map<String, String>? = null,
    @SerializedName("detailsAttributes")
    val detailsAttributes: Map<String, String>? = null,
    @SerializedName("galleryAttributes")
    val galleryAttributes: Map<String, String>? = null,
    @SerializedName("callConnectAttributes")
    val callConnectAttributes: Map<String, String>? = null,
    @SerializedName("callMeBackAttributes")
    val callMeBackAttributes: Map<String, String>? = null,
    @SerializedName("garsaTraAttributes")
    val garsaTraAttributes: Map<String, String>? = null,
    @SerializedName("smsVerificationAttributes")
    val smsVerificationAttributes: Map<String, String>? = null,
) : Serializable
