/*
 * Maps an icon list model to list view data, resolving variant and size from their raw values and
 * mapping each child through an item mapper supplied after construction.
 */
package app.textlist3

import app.model3.IconList
import com.sollatra.torq_android_shared.widget.dalsaVoList.TQDalsaVoListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class DalsaVoListMapper {

    /**
     * Stays null until setItemMapper is called, and while null every child is dropped, giving an
     * empty list.
     */
    private var itemMapper: ComponentMapper? = null

    fun toViewData(data: IconList?): TQDalsaVoListViewData? = if (data != null) {
        // Children the item mapper cannot map are left out
        TQDalsaVoListViewData(
            type = data.type,
            childrenList = data.children?.mapNotNull { itemMapper?.map(it) } ?: emptyList(),
            variant = TextListVariant.find(data.variant),
            size = TextListSize.find(data.size),
            iconId = data.iconId
        )
    } else {
        null
    }

    /**
     * A later call replaces the mapper for subsequent mappings.
     */
    fun setItemMapper(itemMapper: ComponentMapper) {
        this.itemMapper = itemMapper
    }

}
