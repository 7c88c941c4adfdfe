package au.com.sollatra.bellobasemodule.api.data.commons.tracking.fabric

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FabricData(
    @SerializedName("attributes")
    val attributes: Map<String, String>? = null,
    @SerializedName("event")
    val event: String? = null,
) : Serializable
