// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.analytics

typealias EventAttributes = MutableMap<EventAttributeName, Any>

/** The attributes keyed by their names. */
fun Map<EventAttributeName, Any>.toStringKeyMap(): Map<String, Any> = mapKeys { it.key.name }

enum class EventAttributeName {
    deviceName,
    deviceManufacturer,
    deviceModel,
    osName,
    osVersion,
    sdkName,
    sdkVersion,
    meetingStatus,
    meetingErrorMessage
}

enum class EventName {
    meetingStartRequested,
    meetingStartSucceeded,
    meetingStartFailed,
    meetingEnded,
    meetingFailed
}

enum class MeetingHistoryEventName {
    meetingStartRequested,
    meetingStartSucceeded,
    meetingStartFailed,
    meetingEnded,
    meetingFailed
}
