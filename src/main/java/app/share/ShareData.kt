package app.share

import com.google.gson.annotations.SerializedName

/**
 * Share content of a listing as the API sends it. Any field may be missing.
 */
data class ShareData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("url")
    val url: String? = null
)
