package textlist

import app.model3.IconListData
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

class TextListMapper {
    fun mapToViewData(data: IconListData?): TQTextListViewData? {
        return data?.let {
            // Null or empty item strings are dropped; a null item list stays null rather than
            // becoming empty.
            TQTextListViewData(
                id = it.getType(),
                items = it.getItems()?.mapNotNull { item -> if (item?.isNotEmpty() == true) item else null },
                variant = TextListVariant.fromValue(it.getVariant()),
                size = TextListSize.fromValue(it.getSize()),
                icon = it.getIcon()
            )
        }
    }
}
