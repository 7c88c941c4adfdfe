/*
 * Holds optional call details (target URL, method, raw JSON post data, username and item), each
 * defaulting to null with no serialized-name mapping.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PreEnquiryCallDetails(
    val targetUrl: String? = null,
    val method: String? = null,
    val postData: JsonElement? = null,
    val username: String? = null,
    val item: String? = null,
)
