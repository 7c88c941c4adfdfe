/*
 * Describes a fast-scroll widget: its stacked sections, jump targets paired with ints, and whether
 * index labels show. During construction it records the position of the first section that unwraps
 * to a selected multi-select, so the list can start scrolled there.
 */
package com.sollatra.torq_android_shared.widget.fastscroll

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import java.util.UUID
import app.widget.render.unwrap

data class TQFastScrollViewData(
    override val type: String? = "FastScroll",
    override var id: String = UUID.randomUUID().toString(),
    val stackSectionList: List<TQTypeBase> = arrayListOf(),
    val goToList: List<Pair<TQTypeBase, Int>> = arrayListOf()
) : TQTypeBase() {
    val isStatic = false

    var showIndexesList: Boolean = true

    /**
     * Computed once at construction and null when no section matches.
     */
    val scrollToOnStart = findFirstMultiSelectIndex()

    // Index of the first section whose (unwrapped) item is a selected multi-select.
    private fun findFirstMultiSelectIndex(): Int? {
        stackSectionList.forEachIndexed { index, typeBase ->
            val item = typeBase.unwrap()

            if (item is TQMultiSelectViewData && item.isSelected) {
                return index
            }
        }
        return null
    }
}
