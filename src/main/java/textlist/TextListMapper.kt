/*
 * Turns IconListData into text-list view data, and turns a null input into null.
 */
package textlist

import app.model3.IconListData
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

class TextListMapper {
    fun mapToViewData(data: IconListData?): TQTextListViewData? {
        return data?.let {
            // Null or empty items are dropped while a null list stays null, variant and size are
            // looked up through the enums' find functions, and icon is passed on as iconId.
            TQTextListViewData(
                type = it.type,
                items = it.items?.mapNotNull { item -> if (item?.isNotEmpty() == true) item else null },
                variant = TextListVariant.find(it.variant),
                size = TextListSize.find(it.size),
                iconId = it.icon
            )
        }
    }
}
