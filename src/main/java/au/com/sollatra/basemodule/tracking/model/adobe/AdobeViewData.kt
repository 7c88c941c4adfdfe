package au.com.sollatra.basemodule.tracking.model.adobe

import java.io.Serializable

/**
 * The Adobe XDM data of an event. Values put in appXdmData must be Serializable too.
 */
data class AdobeViewData(
    var appXdmData: Map<String, Any>? = null
) : Serializable
