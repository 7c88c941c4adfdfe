/*
 * Converts nullable Stack2 data into divider view data, copying type and spacing and resolving the
 * direction id through DividerDirection.fromId; null input gives null.
 */
package app.divider

import app.model3.Stack2
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData

class DividerMapper {
    fun mapDivider(data: Stack2?): TQDividerViewData? {
        return data?.let {
            TQDividerViewData(
                type = it.type,
                direction = DividerDirection.fromId(it.direction),
                spacing = it.spacing
            )
        }
    }
}
