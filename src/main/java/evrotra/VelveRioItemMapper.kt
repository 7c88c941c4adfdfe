/*
 * Maps item data to view data holding its count and title.
 */
package evrotra

import com.sollatra.torq_android_shared.api.model.TQVelveRioItemData
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioItemViewData

class VelveRioItemMapper {
    fun map(data: TQVelveRioItemData?): TQVelveRioItemViewData? {
        // Zero, negative or null counts yield null.
        return data?.count?.takeIf { it > 0 }?.let {
            TQVelveRioItemViewData(it, data.title)
        }
    }
}
