package compose.pager

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Snapping horizontal row of [visibleItemCount] items drawn by [itemContent].
 *
 * [parentPadding] lets the row reach past its parent on both sides, [spacing] is split evenly
 * as horizontal padding around each item, and [itemFraction], when set, sizes each item
 * relative to the parent by 1 / [itemFraction].
 */
@Composable
fun LazyPagerComponent(
    state: LazyListState = rememberLazyListState(),
    visibleItemCount: Int,
    userScrollEnabled: Boolean = false,
    parentPadding: Dp = 0.dp,
    spacing: Dp = 0.dp,
    itemFraction: Float? = 1f,
    key: ((index: Int) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit
) {
    //region [properties]
    // userScrollEnabled also selects which of the two snap positions is used
    val snapLayoutInfoProvider = remember(state, userScrollEnabled) {
        // Keyed on state and userScrollEnabled, so a change of either rebuilds the provider.
        SnapLayoutInfoProvider(state, if (userScrollEnabled) SnapPosition.Center else SnapPosition.Start)
    }
    // Flings settle on positions from the provider above, so the row comes to rest aligned to an
    // item.
    val snapFlingBehaviour = rememberSnapFlingBehavior(snapLayoutInfoProvider)

    //region [adjustments]
    val margin = Modifier.fillMaxWidth().then(
        if (parentPadding == 0.dp) Modifier.wrapContentHeight()
        else Modifier.parentPaddingModifier(
            parentPadding = parentPadding
        )
    )
    //endregion
    //endregion

    //region [ui]
    LazyRow(
        modifier = margin,
        state = state,
        contentPadding = PaddingValues(
            horizontal = if (parentPadding == 0.dp) spacing / 2 else parentPadding - spacing / 2
        ),
        flingBehavior = snapFlingBehaviour,
        userScrollEnabled = userScrollEnabled
    ) {
        // Only visibleItemCount items are created; with a null key, items are keyed by position.
        items(
            count = visibleItemCount,
            key = key
        ) { index ->
            val childItemWidth = if (itemFraction != null) Modifier.fillParentMaxWidth(1f / itemFraction)
            else Modifier

            // Half of spacing on each side of every item leaves a full spacing between neighbours.
            // With parentPadding 16dp and spacing 8dp, the contentPadding of 12dp plus this 4dp
            // places the first item's content 16dp inside the widened row.
            Box(
                modifier = Modifier.then(childItemWidth)
                    .padding(horizontal = spacing / 2),
                contentAlignment = Alignment.Center,
                content = {
                    itemContent(index)
                }
            )
        }
    }
    //endregion
}

//region [extensions]
/**
 * Measures the content with up to [parentPadding] of extra width on each side of the incoming
 * max width.
 */
private fun Modifier.parentPaddingModifier(
    parentPadding: Dp
) = this.layout { measurable, constraints ->
    val placeable = measurable.measure(
        constraints = constraints.copy(
            maxWidth = constraints.maxWidth + parentPadding.roundToPx() * 2
        )
    )
    // The reported width can exceed the incoming max: with maxWidth 1000px and parentPadding
    // rounding to 40px, content may measure up to 1080px.
    layout(
        width = placeable.width,
        height = placeable.height
    ) {
        placeable.placeRelative(0, 0)
    }
}
//endregion
