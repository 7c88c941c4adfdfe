package videoinfo

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import videospecs.VideoSpecs
import java.io.File

/** Reads the [VideoSpecs] of a video file. */
object VideoSpecsReader {

    /**
     * The specs of the first video track of [file]; null when there is no context or file, the file
     * cannot be read or it has no video track. The track format gives the mime type, size, frame
     * rate and duration; the container's metadata gives the bitrate and rotation, and the size or
     * duration where the track leaves them out.
     */
    fun getVideoSpecs(context: Context?, file: File?): VideoSpecs? {
        if (context == null || file == null || !file.exists()) return null
        val extractor = MediaExtractor()
        val retriever = MediaMetadataRetriever()
        return try {
            extractor.setDataSource(file.path)
            val format = (0 until extractor.trackCount)
                .map { extractor.getTrackFormat(it) }
                .firstOrNull { it.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true }
                ?: return null
            retriever.setDataSource(file.path)
            VideoSpecs(
                mimeType = format.getString(MediaFormat.KEY_MIME),
                height = format.intOrNull(MediaFormat.KEY_HEIGHT)
                    ?: retriever.intOrNull(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                width = format.intOrNull(MediaFormat.KEY_WIDTH)
                    ?: retriever.intOrNull(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                frameRate = format.intOrNull(MediaFormat.KEY_FRAME_RATE),
                bitrate = format.intOrNull(MediaFormat.KEY_BIT_RATE)
                    ?: retriever.intOrNull(MediaMetadataRetriever.METADATA_KEY_BITRATE),
                duration = if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    format.getLong(MediaFormat.KEY_DURATION)
                } else {
                    // The container states milliseconds.
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull()?.times(1000)
                },
                rotation = retriever.intOrNull(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            )
        } catch (e: Exception) {
            null
        } finally {
            extractor.release()
            retriever.release()
        }
    }

    private fun MediaFormat.intOrNull(key: String): Int? = when {
        !containsKey(key) -> null
        else -> try {
            getInteger(key)
        } catch (e: ClassCastException) {
            // Some muxers store the frame rate as a float.
            getFloat(key).toInt()
        }
    }

    private fun MediaMetadataRetriever.intOrNull(key: Int): Int? = extractMetadata(key)?.toIntOrNull()
}
