/*
 * Converts a ResponsiveImageData response into TQImageViewData. Most fields are copied directly;
 * the overlay icon and the action are handed to the injected mappers.
 */
package app.image.mapper

import actions.SelraNoMapper
import app.model3.ResponsiveImageData
import app.overlayicon.OverlayIconMapper
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.image.TQImageViewData

class ImageViewDataMapper(
    private val actionMapper: SelraNoMapper,
    private val iconOverlayMapper: OverlayIconMapper,
) {

    /**
     * Null input gives null output. An empty alt becomes null. background is null whenever
     * ColorDictionary.fromToken returns null for the given token.
     */
    fun toImageViewData(data: ResponsiveImageData?): TQImageViewData? {
        if (data == null) return null
        return TQImageViewData(
            type = data.type,
            url = data.url,
            darkUrl = data.darkUrl,
            alt = data.alt?.takeIf { it.isNotEmpty() },
            width = data.width,
            height = data.height,
            aspectRatio = data.aspectRatio,
            radius = data.radius,
            background = ColorDictionary.fromToken(data.background)?.token,
            fit = data.fit,
            caption = data.caption,
            imageType = data.imageType,
            itemKey = data.itemKey,
            order = data.order,
            centreAdornment = iconOverlayMapper.toViewData(data.centreAdornment),
            action = actionMapper.mapSelraNo(data.action),
        )
    }
}
