package video.request

import okhttp3.RequestBody

/**
 * One part of a video upload: the upload URL ([filename]) the part is sent to, and the part's
 * bytes ([body]).
 */
class VideoUploadProcessRequest(
    val filename: String?,
    val body: RequestBody
)
