/*
 * Describes a tabs widget: its variant, swipe and enabled flags, size, and item list. It derives
 * the header and content lists from the items, plus an optional starting tab.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData

class TQTabsViewData(
    override var type: String? = "Tabs",
    val variant: String? = null,
    val enableFling: Boolean = true,
    val sizeType: SizeType = SizeType.AUTO,
    val enabled: Boolean = true,
    val children: List<TQTabsItemViewData>? = null,
    val tabsHeaders: List<Pair<String, TQSelraNo?>> = children?.mapNotNull {
        /**
         * An item whose header is null is dropped, so headers and tabsChildren are filtered
         * separately. For example, three items where only the second lacks a child give three
         * headers but two children. Null children yields two empty lists.
         */
        it.getHeader()?.let { header -> Pair(header, it.getAction()) }
    } ?: listOf(),
    val tabsChildren: List<TQTypeBase> = children?.mapNotNull { it.getChild() } ?: listOf(),
    val initialTabIndex: Int? = null
) : TQContainerBase(type) {

    // These padding maps are mutable and set after construction rather than passed in.
    var bottomPadding: HashMap<String, String>? = null
    var endPadding: HashMap<String, String>? = null
    var startPadding: HashMap<String, String>? = null
    var topPadding: HashMap<String, String>? = null
}
