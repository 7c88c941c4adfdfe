package app.video

import app.editorial.video.EncodingMapper
import app.model3.VideoData2
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData

/**
 * Maps a video component to its view data field by field. Missing flags read as false and missing
 * counts as 0, as the view data's own defaults.
 */
class VideoMapper(private val tqEncodingMapper: EncodingMapper) {

    fun map(data: VideoData2?): TQVideoViewData? {
        val videoData = data ?: return null
        return TQVideoViewData(
            type = videoData.type,
            videoId = videoData.videoId,
            videoReferenceId = videoData.videoReferenceId,
            autoPlay = videoData.autoPlay.orDefault(false),
            muted = videoData.muted.orDefault(false),
            // Encodings the mapper returns null for are dropped.
            encodings = videoData.encodings?.mapNotNull { tqEncodingMapper.map(it) }.orEmpty(),
            videoUrl = videoData.videoUrl,
            thumbnail = videoData.thumbnail,
            videoType = videoData.videoType,
            controls = videoData.controls,
            aspectRatio = videoData.aspectRatio,
            width = videoData.width,
            height = videoData.height,
            brightCoveAccountId = videoData.brightCoveAccountId,
            videoDurationInSeconds = videoData.videoDurationInSeconds.orDefault(0),
            order = videoData.order.orDefault(0),
            playerId = videoData.playerId
        )
    }
}
