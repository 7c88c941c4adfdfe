/*
 * Holds a meeting event as a string name plus a string-keyed attribute map. The secondary
 * constructors convert SDK event names and attribute-name keys into that form through
 * toStringKeyMap.
 */
package app.meeting.events

import com.amazonaws.services.chime.sdk.meetings.analytics.EventAttributeName
import com.amazonaws.services.chime.sdk.meetings.analytics.EventName
import com.amazonaws.services.chime.sdk.meetings.analytics.MeetingHistoryEventName
import com.amazonaws.services.chime.sdk.meetings.analytics.toStringKeyMap

class MeetingEvent(
    val name: String,
    val eventAttributes: Map<String, Any>
) {
    /**
     * Returns a new event with a merged copy of the attributes in which the given keys win, so
     * {a=1} plus {a=2, b=3} gives {a=2, b=3}. This event is left unchanged.
     */
    fun withAttributes(attributes: Map<String, Any>): MeetingEvent =
        MeetingEvent(name, this.eventAttributes.toMutableMap().apply { putAll(attributes) })

    constructor(
        eventName: EventName,
        eventAttributes: Map<EventAttributeName, Any>
    ) :
            this(eventName.name, eventAttributes.toStringKeyMap())

    constructor(
        eventName: MeetingHistoryEventName,
        eventAttributes: Map<EventAttributeName, Any>
    ) :
            this(eventName.name, eventAttributes.toStringKeyMap())
}
