/*
 * Walks a view tree and rewrites sizing in place. Stacks are set to full size. Cards get medium
 * corners, no padding of their own, and fixed padding on a stack child. Icons get the small token.
 * Stacks, cards and grids recurse into their children; any other type, and null, is left untouched
 * and not descended into.
 */
package app.tabs

import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.size_devices.ofAll
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

fun apply(type: TQTypeBase?) {
    applyToType(type)
}

private fun applyToType(type: TQTypeBase?) {
    when (type) {
        is TQStackViewData -> applyToStack(type)
        is TQCardViewData -> applyToCard(type)
        is TQGridViewData -> applyToGrid(type)
        is TQIconViewData -> applyToIcon(type)
    }
}

/**
 * Every nested stack is forced to full size, not only the top one.
 */
private fun applyToStack(stack: TQStackViewData) {
    with(stack) {
        this.setSize(SizeType.FULL.id)
        this.getChildrenList()?.forEach {
            applyToType(it)
        }
    }
}

private fun applyToCard(card: TQCardViewData) {
    with(card) {
        borderRadius = SizeTranslate.MEDIUM
        withoutPadding = true
        // With the card's own padding off, only a stack child receives padding: XL3 at top and
        // bottom, LG at left and right. A non-stack child gets none.
        val stack = child as? TQStackViewData

        if (stack != null) {
            with(stack) {
                setPaddingTop(ofAll(SizeDictionary.XL3.token))
                setPaddingBottom(ofAll(SizeDictionary.XL3.token))
                setPaddingRight(ofAll(SizeDictionary.LG.token))
                setPaddingLeft(ofAll(SizeDictionary.LG.token))
            }
        }

        // Recursing after the padding step also sets the child stack to full size and processes
        // its children.
        applyToType(card.child)
    }
}

private fun applyToGrid(grid: TQGridViewData) {
    with(grid) {
        val children = grid.gridItems
        children?.forEach {
            // Only each grid item's child is visited; the grid itself keeps its sizing.
            applyToType(it.child)
        }
    }
}

private fun applyToIcon(icon: TQIconViewData) {
    icon.size = SizeDictionary.SM.token
}
