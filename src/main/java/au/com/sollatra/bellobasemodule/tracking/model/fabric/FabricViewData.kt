package au.com.sollatra.bellobasemodule.tracking.model.fabric

import java.io.Serializable

/**
 * A crash-reporting (Fabric) event name and its attributes.
 */
data class FabricViewData(
    val attributes: Map<String, String>? = null,
    val event: String? = null
) : Serializable
