package au.com.sollatra.basemodule.tracking.model.fabric

import java.io.Serializable

/**
 * The event names to log, and how many times to retry sending them.
 */
data class FabricViewData(
    val eventNames: List<String>? = null,
    val maxNumberOfRetries: Int? = null
) : Serializable
