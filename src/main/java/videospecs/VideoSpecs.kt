package videospecs

/**
 * The specs of a video file as read by videoinfo.VideoSpecsReader: its mime type, size in pixels,
 * frame rate, bitrate (bits per second), duration in microseconds and rotation in degrees. A field
 * the file does not state is null.
 */
data class VideoSpecs(
    val mimeType: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val frameRate: Int? = null,
    val bitrate: Int? = null,
    val duration: Long? = null,
    val rotation: Int? = null
)
