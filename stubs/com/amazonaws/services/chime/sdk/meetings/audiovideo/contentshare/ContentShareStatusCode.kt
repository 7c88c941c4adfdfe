// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare

enum class ContentShareStatusCode(val value: Int) {
    OK(0),
    VideoServiceFailed(1)
}
