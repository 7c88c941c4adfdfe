/*
 * Converts a LinkGroup into dropdown-menu view data by resolving the placement id to an enum,
 * mapping each child through itemMapper and the label through linkMapper. itemMapper is a mutable
 * property that has to be set before toViewData is called.
 */
package ui.dropdown

import app.link.mapper.LinkViewMapper
import app.model3.LinkGroup
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.dropdownmenu.PlacementDropdownMenu
import com.sollatra.torq_android_shared.widget.dropdownmenu.TQDropdownMenuViewData
import torq.mapper.ComponentMapper

class DropdownMenuMapper(private val linkMapper: LinkViewMapper) {

    var itemMapper: ComponentMapper? = null

    fun toViewData(data: LinkGroup?): TQDropdownMenuViewData? {
        data ?: return null

        // An unknown placement id falls back to BOTTOM_END.
        val orientation = PlacementDropdownMenu.fromId(data.placement)
            .orDefault(PlacementDropdownMenu.BOTTOM_END)

        // Children that map to null are dropped, and a null children list or an unset itemMapper
        // gives an empty list.
        val topLevelItems = data.children?.mapNotNull { item ->
            itemMapper?.map(item)
        } ?: emptyList()

        return TQDropdownMenuViewData(
            type = data.type,
            placement = orientation,
            childrenList = topLevelItems,
            linkLabel = data.linkLabel?.let { linkMapper.map(it) },
        )
    }
}
