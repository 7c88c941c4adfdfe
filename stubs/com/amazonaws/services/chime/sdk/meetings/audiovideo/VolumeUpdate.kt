// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.audiovideo

enum class VolumeLevel(val value: Int) { Muted(-1), NotSpeaking(0), Low(1), Medium(2), High(3) }

data class VolumeUpdate(val attendeeInfo: AttendeeInfo, val volumeLevel: VolumeLevel)
