/*
 * Sorts a category's children into groups for the refinement mapper and builds the merged item
 * that stands for a group. groupByAspect picks the case. When there is more than one child, every
 * non-null child is an aspect and none has category items, it marks them all enabled and passes
 * them on as one group. The enabled and childResults values it sets on the children then decide
 * which list each child lands in.
 */
package app.refinement.mapper

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.RefinementResultItemData
import java.util.Locale

fun List<RefinementResultItemData>.mergeItems() = combineItems()

private fun RefinementResultItemData.CategoryItemModel.hasMultipleAspectGroups(): Boolean {
    // Elvis binds tighter than >, so this reads (size ?: 0) > 1. For example, two aspect children
    // give true, while a single child or any non-aspect child gives false.
    return childrenList?.size ?: 0 > 1 && childrenList?.allNonAspect() == true
}
private fun RefinementResultItemData.CategoryItemModel.hasNoChildCategories(): Boolean {
    // Also true for a null or empty children list.
    return childrenList?.firstOrNull { it?.categoryItems != null } == null
}
private fun RefinementResultItemData.CategoryItemModel.filterItemsWithChildren(): List<RefinementResultItemData> {
    return childrenList?.filter {
        it?.categoryItems != null
    }?.toList().orEmpty()
}
private fun RefinementResultItemData.CategoryItemModel.filterLeafItems(): List<RefinementResultItemData> {
    return childrenList?.filter {
        // Only enabled == false counts, so a null flag is left out. After markAllSelected no child
        // qualifies, which keeps grouped children out of the leaf list.
        it?.categoryItems == null && it?.enabled == false
    }?.toList().orEmpty()
}
private fun RefinementResultItemData.CategoryItemModel.assignChildren() {
    childrenList?.forEach {
        // Each child gets its own copy of the whole sibling list, itself included.
        it?.childResults = this.childrenList?.toList().orEmpty()
    }
}
private fun RefinementResultItemData.CategoryItemModel.markAllSelected() {
    childrenList?.forEach {
        it?.enabled = true
    }
}
private fun RefinementResultItemData.CategoryItemModel.markAllUnselected() {
    childrenList?.forEach {
        it?.enabled = false
    }
}

/**
 * Needs a non-empty list, because first() throws on an empty one. Every field comes from the first
 * item except shouldCollapseValues, which is forced to false, and displayName, which joins all
 * names with ", " (for example, Red and Blue become "Red, Blue").
 */
private fun List<RefinementResultItemData>.combineItems(): RefinementResultItemData {
    return RefinementResultItemData().apply {
        name = first().name
        trackingName = first().trackingName
        subtitle = first().subtitle
        actionPlaceHolder = first().actionPlaceHolder
        charactersNeedToEscape = first().charactersNeedToEscape
        escapeCharacter = first().escapeCharacter
        refineBy = first().refineBy
        refine = first().refine
        multiSelect = first().multiSelect
        count = first().count
        shouldCollapseValues = false
        postfix = first().postfix
        prefix = first().prefix
        lowerLimit = first().lowerLimit
        upperLimit = first().upperLimit
        minMaxValues = first().minMaxValues
        joinOperatorEnd = first().joinOperatorEnd
        joinOperatorJoin = first().joinOperatorJoin
        joinOperatorStart = first().joinOperatorStart
        title = first().title
        nodeType = first().nodeType
        displayName = map { it.displayName }.joinToString()
    }
}

private fun RefinementResultItemData.isAspect(): Boolean {
    // Exact, case-sensitive match against the lowercased literal, so only a lower-case node type
    // counts as an aspect.
    return nodeType == "ASPECT".lowercase(Locale.getDefault())
}
/**
 * True when no non-null element is a non-aspect; null elements are ignored, and a null or empty
 * list gives true.
 */
private fun List<RefinementResultItemData>?.allNonAspect() = this?.firstOrNull {
    it != null && !it.isAspect()
} == null


/**
 * Callbacks run in a fixed order: group only in the grouped case, then hasValues with children
 * that have category items, then notGroup with disabled leaves. The last two always run, possibly
 * with empty lists. When there are several aspect children but some have category items, all
 * children are first marked disabled, so every child without category items reaches notGroup.
 */
fun RefinementResultItemData.CategoryItemModel.groupByAspect(
    hasValues: (List<RefinementResultItemData>) -> Unit,
    group: (List<RefinementResultItemData>) -> Unit,
    notGroup: (List<RefinementResultItemData>) -> Unit
) {
    if (hasMultipleAspectGroups()) {
        assignChildren()
        if (hasNoChildCategories()) {
            markAllSelected()
            group(childrenList?.toList().orEmpty())
        } else {
            markAllUnselected()
        }
    }
    hasValues(filterItemsWithChildren())
    notGroup(filterLeafItems())
}
