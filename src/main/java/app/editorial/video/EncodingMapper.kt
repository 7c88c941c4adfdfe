/*
 * Copies one encoding's name, url and dimensions into view data, or returns null for null input; a
 * missing width or height becomes 0 and a missing aspect ratio becomes 1.
 */
package app.editorial.video

import com.sollatra.torq_android_shared.api.model.TQEncondingData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEncodingViewData

class EncodingMapper {

    fun map(data: TQEncondingData?): TQEncodingViewData? {
        val encodingData = data ?: return null
        return TQEncodingViewData(
            encodingData.name,
            encodingData.url,
            encodingData.width.orDefault(0),
            encodingData.height.orDefault(0),
            encodingData.aspectRatio.orDefault(1)
        )
    }

}
