/*
 * Holds the business-intelligence part of a tracking block. Each absent key keeps its null
 * default, and being Serializable lets it be serialised along with TrackingData.
 */
package au.com.sollatra.basemodule.api.data.commons.tracking.bi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Business-intelligence page data as the API sends it.
 */
data class BIData(
    @SerializedName("keywords")
    val keywords: List<String>? = null,
    @SerializedName("pageName")
    val pageName: String? = null,
    @SerializedName("tags")
    val tags: List<Tag>? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("siteSection")
    val siteSection: String? = null,
    @SerializedName("subSection")
    val subSection: String? = null,
    @SerializedName("siteCode")
    val siteCode: String? = null,
) : Serializable {

    /**
     * One key with its values. Both the list and any entry in it may be null, so a reader must
     * check both.
     */
    data class Tag(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("values")
        val values: List<String?>? = null,
    ) : Serializable
}
