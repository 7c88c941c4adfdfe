/*
 * Maps a tab set in four steps: it hands its own typeMapper to the item mapper, maps every tab,
 * finds the initial tab's position, and runs the ViewSizer pass over each tab's child.
 */
package app.tabs

import app.model3.TabsData2
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import torq.mapper.ComponentMapper

public class TabsMapper(private val tabsItemMapper: TabsItemMapper) {

    var typeMapper: ComponentMapper? = null

    fun map(data: TabsData2?): TQTabsViewData? {
        data ?: return null
        // This must come before the item mapping below, since TabsItemMapper reads typeMapper
        // inside map and would otherwise leave labels and icons null.
        tabsItemMapper.typeMapper = typeMapper
        val mappedChildren = data
            .tabs
            .let { it?.mapNotNull { tabsItemMapper.map(it) } }

        // Index of the last tab whose id matches the requested initial tab, or null if none matches
        val initialIndex =
            if (data.initialTabId.isNullOrEmpty() || mappedChildren == null) null else {
                var matchedIndex: Int? = null
                // For example, tab ids a, b, a with initialTabId a give index 2.
                mappedChildren.forEachIndexed { index, item ->
                    if (item.id == data.initialTabId) {
                        matchedIndex = index
                    }
                }
                matchedIndex
            }

        val viewData: TQTabsViewData = TQTabsViewData(
            type = data.type,
            variant = data.variant,
            children = mappedChildren,
            initialTabIndex = initialIndex
        )
        // The sizing pass mutates the children's content in place after the view data is built, so
        // the returned object already carries the adjusted sizes and padding.
        viewData.children?.forEach { app.tabs.apply(it?.getChild()) }
        return viewData
    }

}
