/*
 * Converts a nullable Stack into TQParagraphViewData, copying type and variant and mapping each
 * child through elementMapper.
 */
package paragraph

import torq.mapper.ComponentMapper
import com.sollatra.torq_android_shared.widget.paragraph.TQParagraphViewData
import app.model3.Stack

class ParagraphViewDataMapper {

    var elementMapper: ComponentMapper? = null

    fun toViewData(data: Stack?): TQParagraphViewData? {
        data ?: return null

        val type = data.type

        // An unset elementMapper or null map results give an empty list; null children stay null.
        val childrenList = data.children?.mapNotNull { elementMapper?.map(it) }
        return TQParagraphViewData(
            type = type,
            children = childrenList,
            variant = data.variant
        )
    }

}
