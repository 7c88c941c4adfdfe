/*
 * Shows a scrollable list of titled rows whose values can be opened and closed, in one of three
 * modes chosen by allExpanded and multiExpand. The public composable owns the open state, which
 * survives recreation, and passes a read-only view of it plus a click callback to renderStateless.
 * isExpanded turns that view into a yes or no for each row. With allExpanded every row is open and
 * nothing is clickable, with multiExpand each row keeps its own flag, and otherwise at most one
 * row index is open; allExpanded wins when both are set.
 */
package app.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.modifier.containerPadding
import app.compose.modifier.contentPadding
import app.compose.modifier.rowPadding
import app.compose.modifier.textPadding
import compose.styling.toComposeShape
import app.compose.getColor as toComposeColor
import app.compose.utils.withTitle
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.required

/**
 * Holds the open state for the current mode and redraws the list through renderStateless when it
 * changes; a click changes state only for the tapped index, so the drawing code never mutates
 * anything itself.
 */
@Suppress("MagicNumber", "LongMethod")
@Composable
fun ExpandableTextListComponent(componentVD: ExpandableTextListComponentVD) {
    // Multi-expand keeps one Boolean per item in item order, so entry i refers to items[i];
    // because the key is only the item count, replacing the items with a list of the same length
    // keeps the old flags.
    val selectedItemsState: SnapshotStateList<Boolean>? = if (componentVD.allExpanded) {
        // If all items are expanded, selectedItemsState should be null
        null
    } else if (componentVD.multiExpand) {
        // A SnapshotStateList cannot be saved directly, so it is stored as a plain List and
        // rebuilt into a state list on restore. This keeps the expanded items across recreation;
        // the flags are rebuilt whenever the item count changes.
        rememberSaveable(
            componentVD.items?.size,
            saver = listSaver<SnapshotStateList<Boolean>, Boolean>(
                save = { stateList -> stateList.toList() },
                restore = { list -> list.toMutableStateList() },
            ),
        ) {
            // Seeds the flags from each item's isExpanded, with a null item counted as closed,
            // e.g. items [open, null, closed] give [true, false, false].
            componentVD.items?.map { it?.isExpanded == true }.required(emptyList()).toMutableStateList()
        }
    } else {
        null
    }

    val selectedItemState: MutableState<Int?>? = if (componentVD.allExpanded || componentVD.multiExpand) {
        // If all items are expanded or multi-expand is enabled, selectedItemState should be null
        null
    } else {
        // Finds the first item marked isExpanded and ignores later ones, e.g. flags [false, true,
        // true] give index 1; with no marked item it stays null, so every row starts closed.
        var index: Int? = null
        if (!componentVD.items.isNullOrEmpty()) {
            for (i in 0..<componentVD.items.size) {
                if (componentVD.items[i]?.isExpanded == true) {
                    index = i
                    break
                }
            }
        }
        // Without a key, the index found above is used only on first composition, or replaced by
        // the saved value on restore; later changes to the items' flags do not move the selection.
        rememberSaveable { mutableStateOf(index) }
    }

    val expandedState: List<Boolean>? = selectedItemsState
    // Reading value here subscribes this composable to the state, so a click that changes it
    // causes recomposition.
    val selectedItem = selectedItemState?.value
    componentVD.renderStateless(
        expandedState,
        selectedItem,
    ) { index: Int ->
        if (componentVD.multiExpand) {
            // Flips only the tapped row's flag, and the write into the SnapshotStateList causes
            // recomposition; the list is non-null here because clicks are wired only when
            // allExpanded is false.
            selectedItemsState?.set(index, !selectedItemsState[index])
        } else {
            selectedItemState?.apply {
                // Tapping the open row closes it and tapping another row moves the selection: with
                // value 2, tapping 2 gives null and tapping 4 gives 4.
                value = if (value == index) {
                    null
                } else {
                    index
                }
            }
        }
    }
}

/**
 * Draws the list from the given state without owning any: selectedItems is read in multi-expand
 * mode, selectedItem in single mode, and onClick reports the tapped index back to the caller.
 */
@Composable
private fun ExpandableTextListComponentVD.renderStateless(
    selectedItems: List<Boolean>?,
    selectedItem: Int?,
    onClick: (index: Int) -> Unit,
) {
    val componentStyle = composeComponentStyle
    // The outer column scrolls vertically, so rows that do not fit its size are reached by
    // scrolling.
    Column(
        modifier = Modifier
            .applyComponentSize(componentStyle.componentSize)
            .background(
                color = componentStyle.primaryBgColor.toComposeColor(),
            )
            .containerPadding(componentStyle.spacing)
            .verticalScroll(rememberScrollState()),
    ) {
        // A row is tappable only when allExpanded is false and the item has values; other rows get
        // the plain Modifier, so taps on them do nothing.
        items
            ?.forEachIndexed { i, item ->
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .then(
                        if (!this@renderStateless.allExpanded && item?.values.isNullOrEmpty().not()) {
                            Modifier.clickable {
                                onClick.invoke(i)
                            }
                        } else {
                            Modifier
                        },
                    )
                // An item without a title draws nothing at all, not even its values, yet its index
                // still counts in the state lists.
                if (item?.title.isNotNullOrEmpty()) {
                    Row(
                        modifier = itemModifier
                            .rowPadding(componentStyle.spacing)
                            .withTitle(item?.title),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight gives the title all the width left in the row, which pushes
                        // the caret to the right edge.
                        Text(
                            text = item?.title.required("--"),
                            modifier = Modifier.weight(1f),
                            color = componentStyle.textColor.toComposeColor(),
                            style = componentStyle.getTitleTextStyle(),
                        )
                        // The caret appears under the same condition as the click handler,
                        // pointing down when the row is open and right when closed.
                        if (!allExpanded && item?.values.isNullOrEmpty().not()) {
                            Icon(
                                painter = painterResource(
                                    if (isExpanded(
                                            selectedItems = selectedItems,
                                            selectedItem = selectedItem,
                                            index = i,
                                        )
                                    ) {
                                        R.drawable.caret_down
                                    } else {
                                        R.drawable.caret_right
                                    },
                                ),
                                contentDescription = null,
                                tint = componentStyle.iconColor.toComposeColor(),
                            )
                        }
                    }
                    // The body appears only when the item has values and isExpanded says its index
                    // is open; in allExpanded mode that means every titled item with values.
                    if (item?.values.isNullOrEmpty().not() && isExpanded(
                            selectedItems = selectedItems,
                            selectedItem = selectedItem,
                            index = i,
                        )
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(
                                    color = componentStyle.secondaryBgColor.toComposeColor(),
                                    shape = componentStyle.shape.toComposeShape(),
                                )
                                .contentPadding(componentStyle.spacing.separatorSpace.vertical),
                        ) {
                            // Null or empty values are skipped, drawing neither text nor a
                            // divider.
                            item?.values?.forEachIndexed { index, value: String? ->
                                if (value.isNotNullOrEmpty()) {
                                    Text(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .fillMaxWidth()
                                            .textPadding(componentStyle.spacing.separatorSpace.vertical),
                                        text = value.required(""),
                                        color = componentStyle.textColor.toComposeColor(),
                                        style = componentStyle.getPrimaryTextStyle(),
                                    )
                                    // Avoid the last index added a divider.
                                    if (index < item.values.lastIndex) {
                                        Divider(
                                            color = ColorUtils.tqBackgroundSubtle.toComposeColor(),
                                            thickness = 1.dp,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }
}

/**
 * Decides whether the row at index is open; allExpanded is checked first, so it overrides
 * multiExpand. In multi-expand a null list counts as closed, and in single mode only the one
 * selected index matches, so a null selection matches no row.
 */
private fun ExpandableTextListComponentVD.isExpanded(
    selectedItems: List<Boolean>?,
    selectedItem: Int?,
    index: Int,
): Boolean {
    return when {
        allExpanded -> {
            true
        }
        multiExpand -> {
            true == selectedItems?.get(index)
        }
        else -> {
            selectedItem == index
        }
    }
}
