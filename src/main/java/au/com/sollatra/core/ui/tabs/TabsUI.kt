/*
 * Renders a row of equal-width tabs, each with a count badge, and draws an animated underline
 * beneath the selected one. TabsUI keeps the selected index in one saveable int state. A tap
 * writes that state first, then calls onSelect and onClick with the tab's actionId. The
 * underline's two ends are fractions of the row width derived from that index, animated separately
 * and drawn behind the row. Each TabUI keeps its own saveable badge count, which is reloaded from
 * the model only when the tab's refreshId changes.
 */
package au.com.sollatra.core.ui.tabs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sollatra.core.ui.utils.ColorsEnum
import badge.CountBadge
import colors.toColor
import java.util.UUID

@Composable
fun TabsUI(
    modifier: Modifier = Modifier,
    tabs: List<TabModel>,
    selected: Int = 0,
    onSelect: (Int) -> Unit,
    hideCount: Boolean = false,
    refreshKey: String = rememberSaveable { UUID.randomUUID().toString() },
    onClick: (String) -> Unit
) {
    // Saved across recreation, so `selected` seeds it only on first composition; a later change to
    // `selected` takes effect only together with a new refreshKey.
    val selectedIndex = rememberSaveable { createSelectedState(selected) }

    // The effect reruns whenever refreshKey changes. It resets the selection to `selected` and
    // notifies both callbacks. The default key is a random string remembered for this instance, so
    // callers that omit it run this once.
    LaunchedEffect(refreshKey) {
        setSelectedIndex(selectedIndex, selected)
        onSelect(selected)
        // Indexes the list directly, so `selected` must be a valid index of a non-empty `tabs`, or
        // this throws.
        onClick(tabs[selected].actionId)
    }

    // Each tab gets an equal share of the width, e.g. 4 tabs give 0.25; an empty list gives float
    // infinity here.
    val indicatorWidthFraction = 1f / tabs.size

    // Start and end use different durations, so during a change the two ends travel at different
    // speeds and the line stretches or shrinks before settling.
    val startOffset by animateFloatAsState(
        targetValue = indicatorOffset(indicatorWidthFraction, selectedIndex),
        animationSpec = tween(600)
    )
    // Offset 1 gives the right edge of the selected slot, e.g. index 2 of 4 gives 0.75 against a
    // start of 0.5.
    val endOffset by animateFloatAsState(
        targetValue = indicatorOffset(indicatorWidthFraction, selectedIndex, 1),
        animationSpec = tween(400)
    )

    val indicatorColor = ColorsEnum.BRAND.toColor()
    // Converted to pixels because the draw scope below works in pixels.
    val indicatorStrokeWidth = with(LocalDensity.current) { 4.dp.toPx() }
    val indicatorInset = with(LocalDensity.current) { 12.dp.toPx() }

    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .drawBehind {
                // Reading the animated values inside drawBehind redraws the line on each animation
                // frame.
                drawIndicator(
                    color = indicatorColor,
                    start = startOffset,
                    end = endOffset,
                    inset = indicatorInset,
                    strokeWidth = indicatorStrokeWidth
                )
            }
    ) {
        tabs.forEachIndexed { index, tab ->
            Box(Modifier
                .weight(1f)) {
                TabUI(
                    tab = tab,
                    index = index,
                    selectedIndex = getSelectedValue(selectedIndex),
                    onSelect = { onTabSelected(onSelect, selectedIndex, it) },
                    hideCount = hideCount,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
private fun TabUI(
    tab: TabModel,
    index: Int,
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit,
    hideCount: Boolean = false,
    onClick: (String) -> Unit
) {
    // Seeded from tab.badge on first composition; the effect below copies tab.badge in again only
    // when refreshId changes, so a new badge value with the same refreshId is not shown.
    val badgeCount = rememberSaveable { createBadgeState(tab) }
    LaunchedEffect(tab.refreshId) {
        setBadgeCount(badgeCount, tab.badge)
    }

    // Counts of zero or below pass null; with hideCount, a positive count passes an empty string
    // instead of the number, e.g. 3 gives "3" or "".
    BadgedBox(
        badge = {
            val count = getBadgeCount(badgeCount)
            // No badge text is passed when there is nothing to count
            CountBadge(if (count > 0) (if (hideCount) "" else count.toString()) else null)
        }
    ) {
        val interaction = remember { MutableInteractionSource() }

        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .clickable(
                    interactionSource = interaction,
                    indication = ripple(
                        bounded = true
                    )
                ) {
                    // Selection is updated and reported before the tab's action is fired.
                    onSelect(index)
                    onClick(tab.actionId)

                }
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = when (tab) {
                    is TabModel.Res -> stringResource(tab.resId)
                    is TabModel.Text -> tab.title
                },
                color = if (index == selectedIndex)
                    ColorsEnum.BRAND.toColor() else ColorsEnum.TEXT_PRIMARY.toColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight(600),
                lineHeight = 20.sp,
                maxLines = 1,
            )
        }
    }
}

// Underline from the selected tab's start to its end, inset on both sides
private fun DrawScope.drawIndicator(
    color: Color,
    start: Float,
    end: Float,
    inset: Float,
    strokeWidth: Float
) {
    // Both points sit on the bottom edge. For example, a 400 px row with start 0.5, end 0.75 and a
    // 12 px inset draws from x=212 to x=288.
    drawLine(
        color = color,
        start = Offset(start * size.width + inset, size.height),
        end = Offset(end * size.width - inset, size.height),
        strokeWidth = strokeWidth
    )
}

/**
 * The shared state is written before the caller is told, so the underline and text colour follow
 * the tap even if onSelect does nothing.
 */
private fun onTabSelected(
    onSelect: (Int) -> Unit,
    selectedIndex: MutableIntState,
    index: Int
) {
    setSelectedIndex(selectedIndex, index)
    onSelect(index)
}

/**
 * Multiplies the slot width by the current index plus offset, giving a 0–1 fraction of the row
 * width.
 */
private fun indicatorOffset(
    fraction: Float,
    selectedIndex: MutableIntState,
    offset: Int = 0
) = fraction * (getSelectedValue(selectedIndex) + offset)

private fun createSelectedState(selected: Int) =
    mutableIntStateOf(selected)


private fun createBadgeState(tab: TabModel) =
    mutableIntStateOf(tab.badge)

/**
 * Public wrappers over the int state, also used for the selection index below.
 */
fun getBadgeCount(state: MutableIntState): Int = getStateValue(state)

fun setBadgeCount(state: MutableIntState, value: Int) {
    setStateValue(state, value)
}

private fun getStateValue(state: MutableIntState): Int = state.intValue

private fun setStateValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun getSelectedValue(state: MutableIntState): Int = state.intValue

private fun setSelectedValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun setSelectedIndex(state: MutableIntState, value: Int) {
    setSelectedValue(state, value)
}
