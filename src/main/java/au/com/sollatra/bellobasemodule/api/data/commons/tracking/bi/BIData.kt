package au.com.sollatra.bellobasemodule.api.data.commons.tracking.bi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Business-intelligence tracking as the API sends it.
 */
data class BIData(
    @SerializedName("trackingUrls")
    val trackingUrls: List<String>? = null,
    @SerializedName("items")
    val items: Map<String, String>? = null,
    @SerializedName("tags")
    val tags: Map<String, String>? = null,
    @SerializedName("properties")
    val properties: Map<String, String>? = null,
    @SerializedName("gtsItems")
    val gtsItems: Map<String, String>? = null,
    @SerializedName("gtsProperties")
    val gtsProperties: Map<String, String>? = null,
    @SerializedName("silo")
    val silo: String? = null,
) : Serializable
