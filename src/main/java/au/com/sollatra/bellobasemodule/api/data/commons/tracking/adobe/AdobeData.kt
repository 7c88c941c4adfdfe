package au.com.sollatra.bellobasemodule.api.data.commons.tracking.adobe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Adobe XDM data of an event as the API sends it.
 */
data class AdobeData(
    @SerializedName("appXdmData")
    val appXdmData: Map<String, Any>? = null,
) : Serializable
