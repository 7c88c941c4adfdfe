/*
 * Pairs a MeetingEvent with an id, which is a random UUID string unless one is given.
 */
package app.meeting.events

import java.util.UUID

data class MeetingEventItem(
    val id: String = UUID.randomUUID().toString(),
    val data: MeetingEvent
)
