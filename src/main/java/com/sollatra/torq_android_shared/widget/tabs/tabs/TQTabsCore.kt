/*
 * Renders a row of tabs bound to a Compose PagerState, in one of two visual variants chosen from a
 * variant id. TQTabsCore keeps the selected index in saveable state and updates it from the
 * pager's target page. It hands the chosen variant one shared callback that sets the index,
 * animates the pager to the tapped page and forwards the tab's action data. The elevated variant
 * draws bordered segments, and only the selected segment gets its own surface. The minimal variant
 * draws labels with underlines: one animated underline across equal-width tabs for FULL, or a bar
 * under each label in a horizontally scrollable flow for AUTO.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.dictionary.toBackgroundColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import app.divider.widget.SizedDivider
import kotlinx.coroutines.launch

// Test tag for a tab whose label is empty; the original value is not known.
private const val defaultTabTestTag = "tab"

/**
 * Each entry in tabs is a label and optional action data, and its position in the list is the
 * index passed to the pager. canClick reaches only the minimal variant, as its scrollable flag.
 * onTabChanged is called with true on every tab tap, including a tap on the tab already selected.
 */
@Composable
fun TQTabsCore(
    modifier: Modifier,
    tabsModifier: Modifier = Modifier,
    pagerState : PagerState,
    variant: String? = null,
    size: SizeType = SizeType.AUTO,
    enabled: Boolean = true,
    tabs: List<Pair<String, TQSelraNo?>> = emptyList(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onTabChanged: ((Boolean) -> Unit)? = null,
    canClick :Boolean = false,
    onTabClick: ((TQSelraNo) -> Unit)? = null,
) {

    // rememberSaveable keeps the selection across activity recreation. Until the pager reports a
    // page, the first tab (index 0) shows as selected.
    var selectedState by rememberSaveable { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on pagerState, so passing a different pager restarts the collection. Reading
    // targetPage instead of currentPage moves the highlight to the destination page as soon as a
    // swipe or scroll heads there, not once it lands.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.targetPage }.collect { page -> selectedState = page }
    }
    // Order matters here. The index is set first so the highlight changes at once without waiting
    // for the pager, and the collector above later writes the same page again. The action is
    // forwarded only when both the tab's data and onTabClick are non-null. A tab with null data
    // still switches page.
    val onUpdateSelectedTab = { index : Int, actionData : TQSelraNo? ->
        selectedState = index
        onTabChanged?.invoke(true)
        // Sync pager with tab click
        coroutineScope.launch {
            // animateScrollToPage suspends, so it runs in the composition-bound scope. If the tabs
            // leave the composition, the scroll animation is cancelled with that scope.
            pagerState.animateScrollToPage(index)
        }
        if (actionData != null && onTabClick != null) {
            onTabClick.invoke(actionData)
        }
    }

    // The variant id, including the null default, is resolved by TabsVariant.fromId. Both branches
    // receive the same selected index and callback.
    when (TabsVariant.fromId(variant)) {
        TabsVariant.MINIMAL -> {
            TQTabsComponentMinimal(
                modifier = modifier,
                tabsModifier = tabsModifier,
                size = size,
                enabled = enabled,
                tabs = tabs,
                backgrounds = backgrounds,
                selectedIndex = selectedState,
                scrollable = canClick,
                onTabSelected = onUpdateSelectedTab
            )
        }
        // The elevated variant takes no scrollable flag, so canClick has no effect on it.
        TabsVariant.ELEVATED -> {
            TQTabsComponentElevated(
                modifier = modifier,
                tabsModifier = tabsModifier,
                size = size,
                enabled = enabled,
                tabs = tabs,
                backgrounds = backgrounds,
                selectedIndex = selectedState,
                onTabSelected = onUpdateSelectedTab
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TQTabsComponentElevated(modifier: Modifier = Modifier,
                                    tabsModifier: Modifier = Modifier,
                                    size: SizeType = SizeType.AUTO,
                                    enabled: Boolean = true,
                                    tabs: List<Pair<String, TQSelraNo?>> = emptyList(),
                                    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
                                    selectedIndex: Int,
                                    onTabSelected: (Int, TQSelraNo?) -> Unit) {
    // A new style object is created on every recomposition. It supplies corner radius, border
    // width, padding and colour tokens for both selected and unselected states.
    val spec = TabSurfaceStyle()
    // FULL stretches the container to the available width. AUTO shrinks it to its segments.
    val columnSize = when(size) {
        SizeType.FULL-> {
            Modifier.fillMaxWidth()
        }
        SizeType.AUTO -> {
            Modifier.wrapContentWidth()
        }
    }

    // The bottom padding comes before clip, border and background, so the 15dp gap under the bar
    // sits outside the rounded border rather than inside it.
    val modifier = modifier
        .then(tabsModifier)
        .then(columnSize)
        .padding(bottom = 15.dp)
        .clip(RoundedCornerShape(spec.getCornerRadius()))

    val borderWidth = spec.getBorderWidth().dp

    // maxItemsInEachRow equal to the tab count keeps every segment on one row when it fits, and
    // FlowRow wraps to a new row only when the segments are too wide. The outer border and
    // background always use the unselected tokens (false), whichever tab is chosen.
    FlowRow(
        maxItemsInEachRow = tabs.size,
        modifier = modifier
            .border(
                BorderStroke(
                    borderWidth,
                    toColorFromToken(
                        spec.getBorderColorName(false, ComponentState.fromEnabled(enabled)),
                        backgrounds
                    )
                )
            )
            .background(
                color = toColorFromToken(
                    token = spec.getBackgroundColorName(tabState = false, state = ComponentState.fromEnabled(enabled)),
                    backgrounds = backgrounds
                ),
            ),
    ) {
        tabs.forEachIndexed { index, label ->
            val isSelected = index == selectedIndex
            // Weight works per FlowRow row, so with FULL and 3 tabs on one row each segment takes
            // a third of the width.
            val modifierTableItem = when(size){
                SizeType.AUTO -> Modifier.wrapContentWidth()
                SizeType.FULL -> Modifier.weight(1f)
            }
            // Only the selected segment gets its own rounded, bordered surface
            val selectedSurface = if (isSelected) {
                // Clip comes before background, so the highlight fill follows the same rounded
                // shape that the border uses.
                Modifier
                    .clip(RoundedCornerShape(spec.getCornerRadius()))
                    .border(
                        BorderStroke(
                            spec.getBorderWidth().dp,
                            toColorFromToken(
                                spec.getBorderColorName(false, ComponentState.fromEnabled(enabled)),
                                backgrounds
                            )
                        ),
                        RoundedCornerShape(spec.getCornerRadius())
                    )
                    .background(
                        toColorFromToken(
                            spec.getBackgroundColorName(true, ComponentState.fromEnabled(enabled)),
                            backgrounds
                        )
                    )
            } else {
                Modifier
            }
            // Clickable comes before padding, so the whole padded segment is the tap target and
            // the ripple is clipped to the rounded shape.
            Box(
                modifier = Modifier
                    .then(modifierTableItem)
                    .then(selectedSurface)
                    .rippleClickable(enabled = enabled, shape = RoundedCornerShape(spec.getCornerRadius())) {
                        onTabSelected(index, label.second)
                    }
                    .padding(PaddingValues(spec.getHorizontalPadding().dp, spec.getVerticalPadding().dp)),
                contentAlignment = Alignment.Center
            ) {
                // A tab with an empty label still occupies a padded, clickable segment. It just
                // shows no text.
                if (!label.first.isNullOrEmpty()) {
                    val textColor = toColorFromToken(
                        token = spec.getForegroundColorName(isSelected, ComponentState.fromEnabled(enabled)),
                        backgrounds = backgrounds
                    )
                    // The text style is chosen by selection state, so the selected label can use a
                    // different typography shape than the others.
                    val shape = spec.getShape(isSelected)

                    Text(
                        text = label.first,
                        modifier = Modifier,
                        color = textColor,
                        style = textStyleFor(shape, backgrounds),
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TQTabsComponentMinimal(
    modifier: Modifier = Modifier,
    tabsModifier: Modifier = Modifier,
    size: SizeType = SizeType.AUTO,
    enabled: Boolean = true,
    tabs: List<Pair<String, TQSelraNo?>> = emptyList(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    selectedIndex: Int,
    scrollable: Boolean = false,
    onTabSelected: (Int, TQSelraNo?) -> Unit
) {

    // Supplies text, indicator and background colour tokens plus the spacing and sizes used by
    // both layouts below.
    val spec = TabIndicatorStyle()

    /**
     * Helper composable to encapsulate text style logic for minimal tabs
     */
    @Composable
    fun TabsText(
        tabText: String,
        isSelected: Boolean
    ) {
        // The colour depends on both selection and enabled state, so a disabled row can still show
        // which tab is selected.
        val textColor = toColorFromToken(
            token = spec.getTextColorName(isSelected, ComponentState.fromEnabled(enabled)),
            backgrounds = backgrounds
        )

        val labelStyle = spec.getBorderShape(isSelected)

        // With softWrap false the text never wraps to fit the width, so a second line appears only
        // from an explicit line break. Overflow Visible lets a long label draw past its bounds
        // instead of being cut.
        Text(
            text = tabText,
            modifier = Modifier.padding(vertical = spec.getIconGap().dp),
            color = textColor,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 2,
            style = textStyleFor(labelStyle, backgrounds)
        )
    }

    // This state is used only by the AUTO branch's horizontalScroll. It is remembered for both
    // sizes so switching size keeps the call order stable.
    val rowState = rememberScrollState()
    // The background token may be null when the style has no background colour, and it is passed
    // to toBackgroundColor as is.
    val modifier = modifier
        .fillMaxWidth()
        .background(toBackgroundColor(spec.getBackgroundColor()?.token, backgrounds))

    Box(
        modifier = modifier
    ) {
        // Drawn first in the Box, so the 1dp bottom divider sits beneath the tabs and the animated
        // underline painted over it.
        SizedDivider(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter),
            backgrounds
        )
        when (size) {
            SizeType.FULL -> {
                // The two edges animate at different speeds. The start edge moves to selectedIndex
                // over 600 ms, while the end edge moves to selectedIndex + 1 over 400 ms, so the
                // underline stretches toward the new tab and then closes up. For example,
                // selecting index 1 sends the start to 1 and the end to 2.
                val selectedIndexAnimatecrossFade by animateFloatAsState(
                    targetValue = selectedIndex.toFloat(),
                    animationSpec = tween(durationMillis = 600)
                )

                val animatablePosition by animateFloatAsState(
                    targetValue = (selectedIndex + 1).toFloat(),
                    animationSpec = tween(durationMillis = 400)
                )

                val state = ComponentState.fromEnabled(enabled)
                val staticIndicatorColor = toColorFromToken(
                    token = spec.getIndicatorColorName(true, state),
                    backgrounds = backgrounds
                )
                // drawBehind works in pixels, so the dp values from the style are converted with
                // the current density.
                val indicatorHeight = with(LocalDensity.current) { spec.getIndicatorHeight().dp.toPx() }
                val spacing = with(LocalDensity.current) { spec.getSpacing(noGap = scrollable).dp.toPx() }
                val halfSpacing = spacing / 2
                // This is the gap count times the gap width: 3 tabs give 2 gaps, and 1 tab gives
                // 0.
                val totalSpacing = (tabs.size - 1) * spacing

                Row(
                    modifier = tabsModifier
                        .fillMaxWidth()
                        .then(
                            // Underline moving from the selected tab's start to its end
                            if (scrollable) {
                                // The scrollable branch ignores gaps and splits the width evenly
                                // through tabOffsetAt. With a width of 300 and 3 tabs, index 1
                                // runs from x 100 to x 200. Positions 0 and the tab count map
                                // straight to 0 and the full width.
                                Modifier.drawBehind {
                                    drawLine(
                                        color = staticIndicatorColor,
                                        start = Offset(
                                            x = tabOffsetAt(tabs, selectedIndexAnimatecrossFade, this.size.width),
                                            y = this.size.height - indicatorHeight
                                        ),
                                        end = Offset(
                                            x = tabOffsetAt(tabs, animatablePosition, this.size.width),
                                            y = this.size.height - indicatorHeight
                                        ),
                                        strokeWidth = indicatorHeight
                                    )
                                }
                            } else {
                                // The non-scrollable branch uses tabWidthAt, which skips the
                                // inter-tab gaps so the underline spans only the selected tab's
                                // own width.
                                Modifier.drawBehind {
                                    drawLine(
                                        color = staticIndicatorColor,
                                        start = Offset(
                                            x = tabWidthAt(
                                                tabs, totalSpacing, spacing, halfSpacing,
                                                selectedIndexAnimatecrossFade, this.size.width, true
                                            ),
                                            y = this.size.height - indicatorHeight
                                        ),
                                        end = Offset(
                                            x = tabWidthAt(
                                                tabs, totalSpacing, spacing, halfSpacing,
                                                animatablePosition, this.size.width, false
                                            ),
                                            y = this.size.height - indicatorHeight
                                        ),
                                        strokeWidth = indicatorHeight
                                    )
                                }
                            }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(spec.getSpacing(noGap = scrollable).dp)
                ) {
                    // Weight 1 gives every tab an equal width, which is the layout both offset
                    // helpers assume. Each tab is tagged with its label through orDefault, with
                    // defaultTabTestTag as the fallback. The ripple is rounded only at the top
                    // corners, with a radius taken from getLabelSize.
                    tabs.forEachIndexed { index, label ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .testTag(label.first.orDefault(defaultTabTestTag))
                                .rippleClickable(
                                    enabled = enabled,
                                    shape = RoundedCornerShape(
                                        topStart = spec.getLabelSize().dp,
                                        topEnd = spec.getLabelSize().dp
                                    )
                                ) {
                                    onTabSelected(index, label.second)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            if (!label.first.isNullOrEmpty()) {
                                TabsText(
                                    tabText = label.first,
                                    isSelected = selectedIndex == index
                                )
                            }
                        }
                    }
                }
            }
            SizeType.AUTO -> {
                // Inside horizontalScroll the width is unbounded, so the FlowRow lays every tab on
                // one line and scrolls instead of wrapping. IntrinsicSize.Max makes the row as
                // tall as its tallest tab.
                FlowRow(
                    modifier = tabsModifier
                        .wrapContentWidth()
                        .horizontalScroll(rowState)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(spec.getSpacing(noGap = scrollable).dp),
                    verticalArrangement = Arrangement.spacedBy(spec.getPadding(noGap = scrollable).dp)
                ) {
                    tabs.forEachIndexed { index, label ->
                        val isActualSelected = selectedIndex == index

                        // Each column sizes to its own label, so the underline below it, which
                        // fills the column width, matches the label's width.
                        Column(
                            modifier = Modifier
                                .requiredHeight(IntrinsicSize.Max)
                                .testTag(label.first.orDefault(defaultTabTestTag))
                                .rippleClickable(
                                    enabled = enabled,
                                    shape = RoundedCornerShape(
                                        topStart = spec.getLabelSize().dp,
                                        topEnd = spec.getLabelSize().dp
                                    )
                                ) {
                                    onTabSelected(index, label.second)
                                },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // An empty label adds neither text nor underline, so that column has
                            // no visible content.
                            if (!label.first.isNullOrEmpty()) {
                                TabsText(
                                    tabText = label.first,
                                    isSelected = isActualSelected
                                )
                                // Underline below each tab label
                                Spacer(
                                    modifier = Modifier
                                        .height(spec.getIndicatorHeight().dp)
                                        .fillMaxWidth()
                                        .background(
                                            toColorFromToken(
                                                spec.getIndicatorColorName(
                                                    isActualSelected,
                                                    ComponentState.fromEnabled(enabled)
                                                ),
                                                backgrounds
                                            )
                                        )
                                        .zIndex(1f)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Gets the x position in pixels of the given tab edge, accounting for the spacing between tabs */
private fun tabWidthAt(
    tabs: List<Pair<String, TQSelraNo?>>,
    totalSpacing: Float,
    spacing: Float,
    halfSpacing: Float,
    index: Float,
    totalTabsWidth: Float,
    isStart: Boolean
): Float {
    // Maps a fractional tab position to an x pixel in a row where tabs have equal width and fixed
    // gaps between them. Take a width of 320, 3 tabs and spacing 10: totalSpacing is 20 and each
    // tab is (320 - 20) / 3 = 100 wide. The start of index 1 is 100 + 0 + 10 = 110, the start of
    // the second tab. The end of index 2 is 200 + 10 = 210, the end of that tab. Fractional
    // indexes during an animation land linearly in between.
    if (index == 0f) {
        return 0f
    }
    // At the last position the formula would give 330 for a start edge in the example above, past
    // the row, so the exact end is returned instead. Index 0 is returned as 0 above, because the
    // formula would give -10 for an end edge.
    if (index == tabs.size.toFloat()) {
        return totalTabsWidth
    }
    // Tab width times index, plus the (index - 1) gaps before it. Start edges add one more full
    // gap (2 * halfSpacing) to step past the gap in front of the tab.
    return (totalTabsWidth - totalSpacing) / tabs.size * index + (index - 1) * spacing + if (isStart) 2 * halfSpacing else 0f
}

/** Gets the offset in pixels at the specified tab position */
private fun tabOffsetAt(
    tabs: List<Pair<String, TQSelraNo?>>,
    selectedIndex: Float,
    totalTabsWidth: Float
): Float = if (selectedIndex == 0f) 0f else if (selectedIndex == tabs.size.toFloat()) totalTabsWidth else totalTabsWidth / tabs.size * selectedIndex
