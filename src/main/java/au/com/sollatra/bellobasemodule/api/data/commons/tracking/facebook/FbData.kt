package au.com.sollatra.bellobasemodule.api.data.commons.tracking.facebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FbData(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("attributes")
    val attributes: Map<String, String>? = null,
) : Serializable
