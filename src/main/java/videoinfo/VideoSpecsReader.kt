package videoinfo

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import videospecs.VideoSpecs
import java.io.File
import java.nio.ByteBuffer

/** Reads the [VideoSpecs] of a video file. */
object VideoSpecsReader {

    /**
     * The specs of the first video track of [file]; null when there is no context or file, the file
     * cannot be read or it has no video track. The track format gives the mime type, size, frame
     * rate and duration; the container's metadata gives the bitrate and rotation, and the size or
     * duration where the track leaves them out. Where the platform reads no track at all (a host
     * without a media framework, as Robolectric is), the file's own MP4 boxes give them.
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
                ?: return if (extractor.trackCount == 0) readBoxes(file) else null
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

    /**
     * The specs of the first video track ("vide" handler) that the MP4 boxes of [file] describe: its
     * header gives the size and rotation, its media header the duration, its sample description the
     * codec and its sample table the frame count; the bitrate is the file's size over the duration.
     */
    private fun readBoxes(file: File): VideoSpecs? {
        val data = ByteBuffer.wrap(file.readBytes())
        // The boxes between start and end: (type, where the content starts, where the box ends).
        fun boxes(start: Int, end: Int): List<Triple<String, Int, Int>> {
            val found = mutableListOf<Triple<String, Int, Int>>()
            var at = start
            while (at + 8 <= end) {
                val size = data.getInt(at).toLong().let { if (it == 1L) data.getLong(at + 8) else if (it == 0L) (end - at).toLong() else it }
                if (size < 8 || at + size > end) break
                val type = String(ByteArray(4) { data.get(at + 4 + it) }, Charsets.US_ASCII)
                found += Triple(type, at + if (data.getInt(at) == 1) 16 else 8, (at + size).toInt())
                at += size.toInt()
            }
            return found
        }
        fun child(parent: Triple<String, Int, Int>?, vararg path: String): Triple<String, Int, Int>? =
            path.fold(parent) { box, type -> box?.let { b -> boxes(b.second, b.third).firstOrNull { it.first == type } } }
        val moov = boxes(0, data.limit()).firstOrNull { it.first == "moov" } ?: return null
        val track = boxes(moov.second, moov.third).filter { it.first == "trak" }.firstOrNull { trak ->
            child(trak, "mdia", "hdlr")?.let { hdlr -> String(ByteArray(4) { data.get(hdlr.second + 8 + it) }, Charsets.US_ASCII) } == "vide"
        } ?: return null
        val tkhd = child(track, "tkhd") ?: return null
        val mdhd = child(track, "mdia", "mdhd") ?: return null
        val stbl = child(track, "mdia", "minf", "stbl")
        // Version 1 headers hold 64-bit times: the fields after them lie further on.
        val v1 = data.get(tkhd.second).toInt() == 1
        val matrix = tkhd.second + if (v1) 52 else 40
        val (timescale, units) = if (data.get(mdhd.second).toInt() == 1) data.getInt(mdhd.second + 20) to data.getLong(mdhd.second + 24)
            else data.getInt(mdhd.second + 12) to data.getInt(mdhd.second + 16).toLong()
        val duration = units * 1_000_000 / timescale.coerceAtLeast(1)
        val codec = child(stbl, "stsd")?.let { String(ByteArray(4) { i -> data.get(it.second + 12 + i) }, Charsets.US_ASCII) }
        val frames = child(stbl, "stts")?.let { stts -> (0 until data.getInt(stts.second + 4)).sumOf { data.getInt(stts.second + 8 + it * 8).toLong() } }
        return VideoSpecs(
            mimeType = when (codec) { "avc1", "avc3" -> "video/avc"; "hvc1", "hev1" -> "video/hevc"; null -> null; else -> "video/$codec" },
            height = data.getInt(matrix + 40) shr 16,
            width = data.getInt(matrix + 36) shr 16,
            frameRate = frames?.let { (it * 1_000_000 / duration.coerceAtLeast(1)).toInt() },
            bitrate = (file.length() * 8 * 1_000_000 / duration.coerceAtLeast(1)).toInt(),
            duration = duration,
            // The matrix's first row (a, b) turns by 0, 90, 180 or 270 degrees.
            rotation = when (data.getInt(matrix) to data.getInt(matrix + 4)) { 0 to 0x10000 -> 90; -0x10000 to 0 -> 180; 0 to -0x10000 -> 270; else -> 0 }
        )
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
