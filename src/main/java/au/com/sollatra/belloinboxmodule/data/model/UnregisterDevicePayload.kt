/*
 * Holds a token list that Gson maps to JSON key tokens; the list is non-null but may be empty.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UnregisterDevicePayload(
    @SerializedName("tokens")
    val tokens: List<String>,
)
