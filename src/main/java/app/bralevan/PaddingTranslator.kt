package app.bralevan

import com.sollatra.torq_android_shared.utils.size_devices.ofAll
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData

/**
 * Turns a page's component tree into the flat list of padded boxes ([TQBraleVanViewData]) that a
 * screen draws one after another.
 *
 * A vertical stack at the root gives one box per child: every box takes the stack's start and end
 * padding and its background, the first box its top padding, the last box its bottom padding,
 * and every box after the first the stack's spacing as its top padding. Any other root, or a
 * horizontal stack, becomes a single box with no padding. A root that already is a padded box is
 * kept as it is.
 *
 * It also walks trees: [getChildren] gives the direct children of a container, [forEachNode] and
 * [flatten] reach every node, looking through padded boxes.
 */
class PaddingTranslator {

    fun translate(vararg roots: TQTypeBase?): MutableList<TQTypeBase> =
        roots.filterNotNull().flatMapTo(mutableListOf()) { translateRoot(it) }

    fun translate(roots: List<TQTypeBase?>?): MutableList<TQTypeBase> =
        translate(*(roots ?: emptyList()).toTypedArray())

    private fun translateRoot(root: TQTypeBase): List<TQTypeBase> {
        if (root is TQBraleVanViewData) return listOf(root)
        if (root !is TQStackViewData || root.isHorizontal()) return listOf(TQBraleVanViewData(viewData = root))

        val children = root.getChildrenList()
        val spacing = root.getResponsiveSpacing() ?: root.getSpacing()?.let { ofAll(it) }
        return children.mapIndexed { index, child ->
            if (child is TQBraleVanViewData) {
                child
            } else {
                TQBraleVanViewData(
                    viewData = child,
                    topPadding = if (index == 0) root.getPaddingTop() else spacing,
                    bottomPadding = if (index == children.lastIndex) root.getPaddingBottom() else null,
                    startPadding = root.getPaddingLeft(),
                    endPadding = root.getPaddingRight(),
                    backgroundScheme = root.getBackgroundScheme(),
                    background = root.getBackground(),
                )
            }
        }
    }

    // Stacks lay out vertically unless they say otherwise.
    private fun TQStackViewData.isHorizontal(): Boolean =
        getDirection()?.lowercase().let { it == "horizontal" || it == "row" }

    /**
     * The direct children of a container; a padded box's child is its content. Other nodes have
     * none.
     */
    fun getChildren(node: TQTypeBase?): List<TQTypeBase> = when (node) {
        is TQBraleVanViewData -> listOf(node.getViewData())
        is TQStackViewData -> node.getChildrenList()
        is TQStackSectionViewData -> node.childrenList ?: node.children.orEmpty()
        is TQTabsViewData -> node.children.orEmpty()
        is TQTabsItemViewData -> listOfNotNull(node.getChild())
        is TQGridViewData -> node.gridItems.orEmpty()
        is TQGridItemViewData -> listOfNotNull(node.child)
        is TQCarouselViewData -> node.cardList.orEmpty()
        is TQCardViewData -> listOf(node.child)
        else -> emptyList()
    }

    /**
     * Calls [action] on [root] and then on every node below it, depth first, parents before their
     * children. A null root visits nothing.
     */
    fun forEachNode(root: TQTypeBase?, action: (TQTypeBase) -> Unit) {
        if (root == null) return
        action(root)
        getChildren(root).forEach { forEachNode(it, action) }
    }

    /**
     * [root] and every node below it, in the order [forEachNode] visits them.
     */
    fun flatten(root: TQTypeBase?): List<TQTypeBase> =
        mutableListOf<TQTypeBase>().also { nodes -> forEachNode(root) { nodes += it } }

    companion object {
        /**
         * The shared translator; it keeps no state, so one instance serves every screen.
         */
        @JvmStatic
        val translator = PaddingTranslator()

        fun translate(vararg roots: TQTypeBase?): MutableList<TQTypeBase> = translator.translate(*roots)

        fun translate(roots: List<TQTypeBase?>?): MutableList<TQTypeBase> = translator.translate(roots)

        fun getChildren(node: TQTypeBase?): List<TQTypeBase> = translator.getChildren(node)

        fun flatten(root: TQTypeBase?): List<TQTypeBase> = translator.flatten(root)

        fun traverse(root: TQTypeBase?, action: (TQTypeBase) -> Unit) = translator.forEachNode(root, action)

        fun visit(root: TQTypeBase?, action: (TQTypeBase) -> Unit) = translator.forEachNode(root, action)

        /**
         * The padded list of [root] again, for a tree in which a stack section was replaced.
         */
        fun stackSectionOverride(root: TQTypeBase?): List<TQTypeBase> = translator.translate(root)
    }
}
