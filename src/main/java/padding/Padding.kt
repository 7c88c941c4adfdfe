/*
 * Flattens a page-layout tree into a list of TQPageContainerPadding entries, each pairing a view
 * with its top, bottom and horizontal paddings. addViewPaddings is the entry point. A page
 * container hands its content padding to a grid or stack child as the parent padding. That grid or
 * stack gives the padding to its first and last children, while inner children take the row gap or
 * stack spacing. Full-span grids, stacks and dalsa-no views are split into their children, and all
 * entries are appended to the same list in tree order.
 */
package padding

import au.com.sollatra.buyingmodule.ui.merlin.home.model.TQPageContainerPadding
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import java.util.HashMap

/**
 * A null items list gives false.
 */
fun TQDalsaNoViewData.hasDalsaNoItems() = (this.childrenList?.size ?: 0) >= 1

/**
 * Returns true unless some item has a span value other than 12. A null item list, an empty list or
 * a null span map all count as full span. For example, spans {sm=12, md=6} on any item give false.
 */
fun TQGridViewData.allItemsFullSpan(): Boolean {
    this.gridItems?.let { gridItems ->
        for (gridItem in gridItems) {
            if (gridItem.span != null) {
                gridItem.span!!.entries.forEach {
                    if (it.value.toInt() != 12) {
                        return false
                    }
                }
            }
        }
    }
    return true
}

/**
 * A null children list does not equal 1, so it counts as not single.
 */
fun TQStackViewData.hasSingleChild() = this.childrenList?.size == 1

/**
 * Each child is added with no paddings of its own, and a null or empty list adds nothing.
 */
fun MutableList<TQPageContainerPadding>.addDalsaNoPaddings(viewData: TQDalsaNoViewData) {
    if (viewData.hasDalsaNoItems()) {
        val dalsaNoItems = viewData.childrenList
        dalsaNoItems?.forEach { child ->
            this.add(TQPageContainerPadding(child))
        }
    }
}

fun MutableList<TQPageContainerPadding>.addGridPaddings(
        viewData: TQGridViewData,
        parentPadding: HashMap<String, String>?
) {
    val gapData = viewData.rowGap
    val hasChildrenPadding = parentPadding != null
    val hasGap = gapData != null
    // Only a grid whose items all span 12 is split into one entry per item; any other grid is
    // added as a single entry.
    when (viewData.allItemsFullSpan()) {
        true -> {
            val gridItems = viewData.gridItems ?: listOf()
            // With parent padding P and row gap G over three plain items, item 0 gets top P, items
            // 1 and 2 get top G, and item 2 also gets bottom P; all three get horizontal P. The
            // index counts every grid item, including null children and recursing ones. So if slot
            // 0 holds a stack, the next plain item gets G, not P.
            gridItems.forEachIndexed { index, gridItem ->
                gridItem.child?.let { child ->
                    when (child) {
                        is TQStackViewData -> this.addStackPaddings(child, null)
                        is TQPageContainerViewData -> this.addViewPaddings(child)
                        else -> {
                            // Only items that are neither stacks nor page containers reach here.
                            // Nested stacks recurse with no parent padding, and nested page
                            // containers use their own content padding.
                            val topPadding =
                                    when {
                                        hasChildrenPadding && index == 0 -> {
                                            parentPadding
                                        }
                                        // A null row gap leaves later items with no top padding.
                                        hasGap && index >= 1 -> {
                                            gapData
                                        }
                                        else -> {
                                            null
                                        }
                                    }
                            this.add(
                                    TQPageContainerPadding(
                                            child,
                                            topPadding = topPadding,
                                            bottomPadding = if (hasChildrenPadding && index == gridItems.lastIndex) {
                                                parentPadding
                                            } else {
                                                null
                                            },
                                            horizontalPadding = parentPadding
                                    )
                            )
                        }
                    }
                }
            }
        }
        false -> {
            // The grid stays one entry, with the parent padding (or null) on top, bottom and
            // sides, passed by position.
            this.add(
                    TQPageContainerPadding(
                            viewData,
                            if (hasChildrenPadding) {
                                parentPadding
                            } else {
                                null
                            },
                            if (hasChildrenPadding) {
                                parentPadding
                            } else {
                                null
                            },
                            parentPadding
                    )
            )
        }
    }
}

fun MutableList<TQPageContainerPadding>.addStackPaddings(
        viewData: TQStackViewData,
        parentPadding: HashMap<String, String>?
) {
    // Spacing, when present, is expanded through SizeDeviceUtils.ofAll and becomes the top padding
    // of every child after the first.
    var customTopPadding: HashMap<String, String>? = null
    viewData.getSpacing()?.also {
        customTopPadding = SizeDeviceUtils.ofAll(it)
    }
    val hasCustomPadding = customTopPadding != null
    val hasTopBottomPadding = parentPadding != null
    // With several children, the first gets the parent padding on top and the last on the bottom.
    when (!viewData.hasSingleChild()) {
        true -> {
            // This branch is also reached for a null children list, which then adds nothing. With
            // parent padding P and spacing S over three children, child 0 gets top P, children 1
            // and 2 get top S, and child 2 gets bottom P. With no P, child 0 gets no top padding
            // even when spacing exists. Nested page containers here become plain entries and are
            // not recursed into.
            val childrenList = viewData.childrenList ?: listOf()
            childrenList.forEachIndexed { index, child ->
                val topPadding =
                        when {
                            hasTopBottomPadding && index == 0 -> {
                                parentPadding
                            }
                            hasCustomPadding && index >= 1 -> {
                                customTopPadding
                            }
                            else -> {
                                null
                            }
                        }
                this.add(
                        TQPageContainerPadding(
                                child,
                                topPadding,
                                bottomPadding = if (hasTopBottomPadding && index == childrenList.lastIndex) {
                                    parentPadding
                                } else {
                                    null
                                },
                                horizontalPadding = parentPadding
                        )
                )
            }
        }
        // A single child gets the parent padding on both sides. A nested page container recurses
        // and uses its own content padding instead.
        false -> {
            viewData.childrenList?.let { paddingData ->
                paddingData.forEach { children ->
                    when (children) {
                        is TQPageContainerViewData -> {
                            this.addViewPaddings(children)
                        }
                        else -> {
                            this.add(
                                    TQPageContainerPadding(
                                            children,
                                            topPadding = if (hasTopBottomPadding) {
                                                parentPadding
                                            } else {
                                                null
                                            },
                                            bottomPadding = if (hasTopBottomPadding) {
                                                parentPadding
                                            } else {
                                                null
                                            },
                                            horizontalPadding = parentPadding
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}

fun MutableList<TQPageContainerPadding>.addViewPaddings(
        viewData: TQTypeBase,
        isEditorial: Boolean = false
) {
    // A page container is replaced by its child's entries. Stacks, grids and dalsa-no views met
    // directly are split with no parent padding, and any other view is added as itself with
    // default paddings.
    when (viewData) {
        is TQPageContainerViewData -> {
            // The content padding serves as the top, bottom and horizontal padding, and as the
            // parent padding for a grid or stack child.
            var topPadding: HashMap<String, String>? = viewData.getResponsiveContentPadding()
            if (isEditorial) {
                // This keeps only entries whose value is empty or "none". If any remain, the whole
                // map is replaced by SizeDeviceUtils.ofAll("md"), so {sm=none, lg=xl} loses its lg
                // value too. This check applies only when isEditorial is set, and recursive calls
                // always use the default false.
                val hasPadding: Map<String, String>? =
                        viewData.getResponsiveContentPadding()?.filter {
                            it.value.isEmpty() || it.value == "none"
                        }
                if (!hasPadding.orEmpty().isEmpty()) {
                    topPadding = SizeDeviceUtils.ofAll("md")
                }
            }

            val bottomPadding = topPadding
            // getChild is a call, so its result is not smart-cast; each branch calls it again and
            // casts.
            when (viewData.getChild()) {
                is TQGridViewData ->
                    this.addGridPaddings(
                            viewData.getChild() as TQGridViewData,
                            topPadding
                    )
                is TQStackViewData ->
                    this.addStackPaddings(
                            viewData.getChild() as TQStackViewData,
                            topPadding
                    )
                else -> {
                    // A null child adds nothing, so the container itself never appears in the
                    // list.
                    viewData.getChild()?.let { child ->
                        this.add(
                                TQPageContainerPadding(
                                        child,
                                        topPadding,
                                        bottomPadding,
                                        horizontalPadding = topPadding
                                )
                        )
                    }
                }
            }
        }
        is TQStackViewData -> this.addStackPaddings(viewData, null)
        is TQGridViewData -> this.addGridPaddings(viewData, null)
        is TQDalsaNoViewData -> this.addDalsaNoPaddings(viewData)
        else -> this.add(TQPageContainerPadding(viewData))
    }
}
