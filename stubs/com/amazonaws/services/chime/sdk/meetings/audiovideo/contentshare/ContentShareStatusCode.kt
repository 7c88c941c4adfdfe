// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare

// only carried by app.contentshare.ContentShareStatus: no entry is named
enum class ContentShareStatusCode
