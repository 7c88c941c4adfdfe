/*
 * Draws a vertically scrolling list of titled items, each of which can open a panel of text values
 * below its header. The public composable holds the open-or-closed state and passes a read-only
 * view of it, plus a click callback, to the private stateless renderer, which decides for each
 * item whether to show the header arrow and the value panel. There are three modes: every item
 * always open with no state, several items open at once tracked by a saveable flag list, or one
 * item open at a time tracked by a saveable nullable index. A preview builds sample items with
 * missing titles, missing values and blank entries.
 */
package au.com.sollatra.bellobasemodule.compose.components.text

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.components.text.styles.ExpandableTextListComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FeaturesItemComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalComponentSpacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalComponentSpacing
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.belloinboxmodule.R

/**
 * Holds the expansion state and turns taps into state changes. When allExpanded is set, no state
 * is created and every item is treated as open.
 */
@Composable
fun ExpandableTextListComponent(componentVD: ExpandableTextListComponentVD) {
    // Multi-expand keeps one flag per item; single-expand keeps the index of the open item
    val expandedItems = if (componentVD.allExpanded) null else {
        // The flag list is keyed on the item count so its length always matches the items, which
        // keeps the lookup expandedItems[itemIndex] in range. The list saver stores it as a plain
        // List<Boolean> and restores it as a snapshot list, so toggles survive configuration
        // changes. With null items the list is empty and no row is drawn.
        if (componentVD.multiExpand) rememberSaveable(componentVD.items?.size, saver = listSaver<SnapshotStateList<Boolean>, Boolean>(save = { it.toList() }, restore = { it.toMutableStateList() })) {
            // Each item's isExpanded flag gives the starting value, and a null item counts as
            // closed. For example, six items where only the sixth is flagged give [false, false,
            // false, false, false, true].
            componentVD.items?.map { it?.isExpanded == true }.orElse(listOf())
                .toMutableStateList()
        } else {
            // indexOfFirst returns -1 when no item is flagged, and takeIf turns that into null,
            // meaning nothing is open. Flags [false, true, true] give index 1, because only the
            // first flagged item opens.
            rememberSaveable { mutableStateOf(componentVD.items?.indexOfFirst { it?.isExpanded == true }?.takeIf { it >= 0 }) }
        }
    }
    // The safe casts route one state object to the matching parameter. A SnapshotStateList is a
    // List, so multi mode fills expandedItems and leaves selectedIndex null. In single mode the
    // MutableState is not a List, so only its Int value comes through.
    ExpandableTextListComponentStateless(componentVD = componentVD, expandedItems = expandedItems as? List<Boolean>, selectedIndex = (expandedItems as? MutableState<*>)?.value as? Int, onClick = {
        if (componentVD.multiExpand) {
            (expandedItems as? SnapshotStateList<Boolean>)?.let { list -> list[it] = !list[it] }
        } else {
            (expandedItems as? MutableState<Int?>)?.let { state -> state.value = if (state.value == it) null else it }
        }
    })
}

/**
 * Draws the list from the given state alone and reports taps through onClick with the item's
 * position.
 */
@Composable
private fun ExpandableTextListComponentStateless(
    componentVD: ExpandableTextListComponentVD,
    expandedItems: List<Boolean>?,
    selectedIndex: Int?,
    onClick: (index: Int) -> Unit,
) {
    val componentStyle = componentVD.composeComponentStyle
    // The vertical scroll is applied after the margin, so the whole list scrolls inside its sized
    // and coloured box.
    Column(
        modifier = Modifier
            .getComponentSizeModifier(componentStyle.componentSize)
            .background(componentStyle.primaryBgColor.getColor())
            .getComponentSpacingMargin(componentStyle.spacing)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        componentVD.items?.forEachIndexed { itemIndex, itemVD ->
            var modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
            // Items with no values get no click handler and no arrow, because there is nothing to
            // open.
            if (!componentVD.allExpanded && !itemVD?.values.isNullOrEmpty()) {
                modifier = modifier.clickable(onClick = { onClick(itemIndex) })
            }

            fun isSelected(): Boolean {
                // In allExpanded mode this returns true before any state is read, because both
                // state parameters are null there.
                return if (componentVD.allExpanded) true else {
                    // Flags are looked up by item position; the flag list is rebuilt whenever
                    // the item count changes.
                    if (componentVD.multiExpand) (expandedItems != null && expandedItems[itemIndex])
                    else (selectedIndex != null && selectedIndex == itemIndex)
                }
            }
            // An item with a null or empty title is skipped entirely, values included, so the "--"
            // fallback below is never shown.
            if (itemVD?.title.isNotNullNotEmpty()) {
                Row(
                    modifier = modifier
                        .getComponentSpacingPadding(componentStyle.spacing)
                        .addTestTag(itemVD?.title),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight takes up the remaining row width, which pushes the arrow icon to
                    // the trailing edge.
                    Text(
                        text = itemVD?.title.orElse("--"),
                        modifier = Modifier.weight(1f),
                        color = componentStyle.textColor.getColor(),
                        style = componentStyle.titleTextStyle.getTextStyle()
                    )
                    if (!componentVD.allExpanded && !itemVD?.values.isNullOrEmpty()) {
                        Icon(
                            painter = painterResource(id = if (isSelected()) R.drawable.ic_baseline_arrow_drop_up_24 else R.drawable.ic_baseline_arrow_drop_down_24),
                            contentDescription = null,
                            tint = componentStyle.iconColor.getColor(),
                        )
                    }
                }
                // The panel is drawn only when there is something to show and the item is open.
                if (!itemVD?.values.isNullOrEmpty() && isSelected()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(
                                color = componentStyle.secondaryBgColor.getColor(),
                                shape = componentStyle.shape.shape
                            )
                            .getHorizontalComponentSpacing(componentStyle.spacing.padding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Null or empty entries are skipped without leaving a gap.
                        itemVD?.values?.forEachIndexed { valueIndex, valueText ->
                            if (valueText.isNotNullNotEmpty()) {
                                Text(
                                    text = valueText.orElse(""),
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .getVerticalComponentSpacing(spacing = componentStyle.spacing.padding),
                                    color = componentStyle.textColor.getColor(),
                                    style = componentStyle.primaryTextStyle.getTextStyle()
                                )
                                // The divider test counts positions in the full values list,
                                // skipped entries included. In a list of 15, entries 0 to 13 each
                                // get a divider below them.
                                if (valueIndex < itemVD?.values.orEmpty().lastIndex)
                                    Divider(
                                        color = ColorUtils.BackgroundSubtle.getColor(),
                                        thickness = 1.dp
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ExpandableTextListComponentPreview() {
    // The sample items cover a null value list, an empty list, a null title and blank entries. The
    // last item passes true as a third argument.
    val componentVD = ExpandableTextListComponentVD(
        items = listOf(
            FeaturesItemComponentVD("Title 1", listOf("Test 1", "Test 2", "Test 3", "Test 4")),
            FeaturesItemComponentVD("Title 2", null),
            FeaturesItemComponentVD("Title 3", listOf("Test 1", "Test 2", "Test 3", "Test 4", "Test 5")),
            FeaturesItemComponentVD("Title 4", arrayListOf()),
            FeaturesItemComponentVD(null, null),
            FeaturesItemComponentVD(
                "Title 6",
                listOf(
                    "Test 1", "Test 2", "Test 3", "Test 4", "Test 5", "Test 6", null, "Test 8",
                    "Test 9", "Test 10", "", "Test 12", "Test 13", "Test 14", "Test 15"
                ),
                true
            ),
        ),
        multiExpand = true,
        allExpanded = false,
    )
    // The style is set after construction, before the component reads composeComponentStyle.
    componentVD.composeComponentStyle = ExpandableTextListComponentStyle()
    ExpandableTextListComponent(componentVD)
}
