// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.session

enum class MeetingSessionStatusCode(val value: Int) {
    OK(0),
    AudioDisconnected(9),
    AudioAuthenticationRejected(11),
    AudioCallAtCapacity(12),
    AudioCallEnded(13),
    AudioInternalServerError(14),
    AudioServiceUnavailable(15),
    AudioDisconnectAudio(16)
}

data class MeetingSessionStatus(val statusCode: MeetingSessionStatusCode?)
