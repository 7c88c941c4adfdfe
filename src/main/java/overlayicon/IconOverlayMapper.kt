package overlayicon

import app.model3.SizedSourceData
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData

/**
 * Maps an image's centre adornment (an icon source and size) to the overlay icon view data; a null
 * adornment gives no overlay.
 */
class IconOverlayMapper {

    fun toViewData(data: SizedSourceData?): TQOverlayIconViewData? = data?.let {
        TQOverlayIconViewData(source = it.source, size = it.size)
    }
}
