/*
 * Copies type, size and source from a placeholder component into overlay-icon view data, and
 * passes null through as null.
 */
package app.overlayicon

import app.model3.PlaceholderComponent
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData

class OverlayIconMapper {
    fun toViewData(data: PlaceholderComponent?): TQOverlayIconViewData? {
        return data?.let { TQOverlayIconViewData(it.type, it.size, it.source) }
    }
}
