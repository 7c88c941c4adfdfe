package au.com.sollatra.basemodule.tracking.model.facebook

import java.io.Serializable

/**
 * A Facebook event name and its parameters.
 */
data class FbViewData(
    val trackEvent: String? = null,
    val trackEventParams: Map<String, String>? = null
) : Serializable
