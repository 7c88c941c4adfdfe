package au.com.sollatra.bellobasemodule.tracking.model.facebook

import java.io.Serializable

/**
 * A Facebook event name and its parameters.
 */
data class FbViewData(
    val event: String? = null,
    val attributes: Map<String, String>? = null
) : Serializable
