/*
 * Fields of a meeting-ended websocket message, which MeetingManager fills from the JSON text with
 * Gson.
 */
package au.com.sollatra.belloinboxmodule.websocket

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MeetingEndedEvent(
    val meetingId: String,
    val conversationId: String,
    val connectionId: String,
    val participantId: String,
    val eventType: String, // Should be "MeetingEnded"
    val meetingEndTime: String
)
