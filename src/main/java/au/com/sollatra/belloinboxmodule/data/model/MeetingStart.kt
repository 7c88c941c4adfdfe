/*
 * Holds a WebSocket URL that Gson reads from JSON key wssUrl; it may be null.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MeetingStart(
    @SerializedName("wssUrl")
    val webSocketUrl: String?,
)
