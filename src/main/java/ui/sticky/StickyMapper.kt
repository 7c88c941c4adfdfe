/*
 * Maps StickyData to sticky view data and sends its single child through itemMapper. If itemMapper
 * is unset, the child is null.
 */
package ui.sticky

import app.model3.StickyData
import com.sollatra.torq_android_shared.widget.sticky.TQStickyViewData
import torq.mapper.ComponentMapper

class StickyMapper {

    var itemMapper: ComponentMapper? = null

    fun toViewData(data: StickyData?): TQStickyViewData? {
        data ?: return null
        return TQStickyViewData(
            type = data.type,
            child = itemMapper?.map(data.child)
        )
    }
}
