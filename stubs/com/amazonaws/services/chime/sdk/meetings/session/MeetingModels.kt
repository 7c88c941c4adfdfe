// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.session

data class MediaPlacement(
    val audioFallbackUrl: String,
    val audioHostUrl: String,
    val signalingUrl: String,
    val turnControlUrl: String,
    val eventIngestionUrl: String? = null
)

data class Meeting(
    val ExternalMeetingId: String?,
    val MediaPlacement: MediaPlacement,
    val MediaRegion: String,
    val MeetingId: String
)

data class Attendee(
    val AttendeeId: String,
    val ExternalUserId: String,
    val JoinToken: String
)

data class CreateMeetingResponse(val Meeting: Meeting)

data class CreateAttendeeResponse(val Attendee: Attendee)

/**
 * Keeps only the two responses; the real configuration also carries credentials and media URLs
 * derived from them.
 */
data class MeetingSessionConfiguration(
    val createMeetingResponse: CreateMeetingResponse,
    val createAttendeeResponse: CreateAttendeeResponse
) {
    val meetingId: String get() = createMeetingResponse.Meeting.MeetingId
    val externalMeetingId: String? get() = createMeetingResponse.Meeting.ExternalMeetingId
}
