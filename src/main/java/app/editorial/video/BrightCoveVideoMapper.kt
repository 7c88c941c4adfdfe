package app.editorial.video

import app.model3.VideoData
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEditorialBrightCoveVideoViewData

class BrightCoveVideoMapper(private val tqEncodingMapper: EncodingMapper) {

    /**
     * Null input maps to null. Missing width and height become 0, and missing autoplay and muted
     * become false.
     */
    fun map(data: VideoData?): TQEditorialBrightCoveVideoViewData? {
        val videoData = data ?: return null
        return TQEditorialBrightCoveVideoViewData(
            videoData.getType(),
            videoData.getId(),
            videoData.getPartialId(),
            videoData.getAccountId(),
            videoData.getWidth().orDefault(0),
            videoData.getTitle(),
            if (videoData.getEncodings().isNonEmpty()) {
                // Encodings the mapper returns null for are dropped, so this list can be shorter
                // than the source.
                videoData.getEncodings()!!.mapNotNull { tqEncodingMapper.map(it) }
            } else {
                emptyList()
            },
            videoData.getPosterUrl(),
            videoData.getHeight().orDefault(0),
            videoData.getAutoplay().orDefault(false),
            videoData.getMuted().orDefault(false)
        )
    }

}
