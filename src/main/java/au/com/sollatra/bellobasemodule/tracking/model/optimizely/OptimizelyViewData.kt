package au.com.sollatra.bellobasemodule.tracking.model.optimizely

import java.io.Serializable

/**
 * The Optimizely events to track; events stays null until set.
 */
data class OptimizelyViewData(
    val events: List<String>? = null
) : Serializable
