/*
 * Any websocket message that is not a meeting-ended event is parsed into this, keeping only its
 * type.
 */
package au.com.sollatra.belloinboxmodule.websocket

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MeetingEventRequest(
    val eventType: String
)
