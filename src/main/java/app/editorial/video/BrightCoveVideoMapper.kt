/*
 * Converts nullable video data into the shared widget's view data, returning null when no video is
 * given. Missing width, height, autoplay and muted fall back to 0 or false. Each encoding goes
 * through the injected EncodingMapper.
 */
package app.editorial.video

import app.model3.VideoData
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEditorialBrightCoveVideoViewData

class BrightCoveVideoMapper(private val tqEncodingMapper: EncodingMapper) {

    fun map(data: VideoData?): TQEditorialBrightCoveVideoViewData? {
        val videoData = data ?: return null
        return TQEditorialBrightCoveVideoViewData(
            videoData.type,
            videoData.id,
            videoData.partialId,
            videoData.accountId,
            videoData.width.orDefault(0),
            videoData.title,
            if (videoData.encodings.isNonEmpty()) {
                // The non-null assertion relies on the isNonEmpty check above. Encodings the
                // mapper turns into null are dropped, so three inputs with one null input give two
                // entries.
                videoData.encodings!!.mapNotNull { tqEncodingMapper.map(it) }
            } else {
                emptyList()
            },
            videoData.posterUrl,
            videoData.height.orDefault(0),
            videoData.autoplay.orDefault(false),
            videoData.muted.orDefault(false)
        )
    }

}
