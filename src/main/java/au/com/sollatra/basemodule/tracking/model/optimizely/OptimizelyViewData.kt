/*
 * Serializable holder for an optional, privately held list of event name strings.
 */
package au.com.sollatra.basemodule.tracking.model.optimizely

import java.io.Serializable

data class OptimizelyViewData(
    private var events: List<String>? = null
) : Serializable
