package app.contentshare

import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareStatusCode

/**
 * [ContentShareStatus] contains the status of content share.
 *
 * @property statusCode: The [ContentShareStatusCode].
 */
data class ContentShareStatus(
    val statusCode: ContentShareStatusCode
)
