/*
 * Renders a FennoRen view-data list as a grid by reading its items, column count, spacing and
 * background colour from the view data's style. It hands GridComponent a per-index composable that
 * draws each item through PelvoTiaManager2, plus a predicate that marks ImageTextComponentVD items
 * as highlighted. An item's click reaches onActionClicked only when its action is non-null.
 */
package grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import app.pelvotia.PelvoTiaManager2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

@Composable
fun FennoRenComponent(
    componentId: String? = null,
    componentVD: FennoRenComponentVD,
    onActionClicked: ((SelraNo) -> Unit)? = null
) {
    val composeComponentStyle = componentVD.composeComponentStyle
    // A null item list becomes empty, so the grid draws no rows.
    val itemsList = componentVD.items ?: emptyList()
    val itemsListSize = itemsList.size
    val maxColumns = componentVD.maxColumns
    val itemsSpacing = composeComponentStyle.spacing
    val colorUtils = composeComponentStyle.primaryBgColor

    val itemSection = @Composable { index: Int ->
        val item = itemsList[index]
        val onItemClick = remember(onActionClicked) {
            { action: SelraNo? -> action?.let { onActionClicked?.invoke(it) }; Unit }
        }

        PelvoTiaManager2.getComponent(componentId, item, onItemClick)
    }

    GridComponent(
        totalSize = itemsListSize,
        maxColumns = maxColumns,
        itemsSpacing = itemsSpacing,
        colorUtils = colorUtils,
        isItemHighlighted = remember(itemsList) { { i -> isItemHighlighted(itemsList, i) } },
        content = itemSection
    )
}

private fun isItemHighlighted(itemsList: List<SectionViewData>, index: Int): Boolean {
    // GridComponent also asks about the filler cells after the last item, so any index at or past
    // the list size answers false instead of indexing out of range.
    if (index < itemsList.count()) {
        return itemsList[index].composeComponentVD is ImageTextComponentVD
    }
    return false
}
