package app.editorial.video

import com.sollatra.torq_android_shared.api.model.TQEncondingData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEncodingViewData

class EncodingMapper {

    /**
     * Null input maps to null. Missing width and height become 0, and a missing aspect ratio
     * becomes 1.
     */
    fun map(data: TQEncondingData?): TQEncodingViewData? {
        val encodingData = data ?: return null
        return TQEncodingViewData(
            encodingData.getName(),
            encodingData.getUrl(),
            encodingData.getWidth().orDefault(0),
            encodingData.getHeight().orDefault(0),
            encodingData.getAspectRatio().orDefault(1)
        )
    }

}
