/*
 * Draws a row or column of page dots tied to a PagerState. The pager's current page is read
 * through derivedStateOf and does two things: it marks the selected dot, and it drives
 * FollowCurrentPage. FollowCurrentPage scrolls the shared LazyListState so that the selected dot
 * stays inside a window of at most ten slots. indicatorItems emits one dot per page. When scaling
 * is on, it asks indicatorSize to shrink the edge dots, based on that same list state's visible
 * range. If a callback is given, a click on a dot reports that dot's index.
 */
package com.sollatra.torq_android_shared.widget.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID

@Composable
fun DotIndicatorComponent(
    modifier: Modifier = Modifier,
    indicatorCount: Int,
    indicatorSize: Dp = 8.dp,
    shape: Shape = CircleShape,
    spacing: Dp = 8.dp,
    selectedColor: Color = Color.White,
    unselectedColor: Color = Color.White,
    orientation: IndicatorOrientation = IndicatorOrientation.Horizontal,
    scaleIndicators: Boolean = false,
    pagerState: PagerState,
    onIndicatorClick: ((Int) -> Unit)? = null,
) {
    // At most 10 indicators are visible at once; the rest are scrolled into view.
    val maxIndicatorCount = indicatorCount.coerceAtMost(10)
    // The list length along its main axis fits exactly maxIndicatorCount slots plus the gaps
    // between them. For example, with 25 pages at the default 8dp size and spacing: 10 × 8 + 9 × 8
    // = 152dp.
    val dimens = indicatorSize * maxIndicatorCount + spacing * (maxIndicatorCount - 1)

    // derivedStateOf means the reads below recompose only when the page index actually changes,
    // not on every pager scroll frame.
    val currentPage =
        remember {
            derivedStateOf { pagerState.currentPage }
        }

    // One list state is shared by the list, the edge-scaling in indicatorSize and the scrolling in
    // FollowCurrentPage, so all three agree on which dots are visible.
    val lazyListState = rememberLazyListState()

    when (orientation) {
        IndicatorOrientation.Horizontal -> {
            // The spacing is applied as padding across the row as well as between the dots. The
            // fixed width is what makes the row scroll once there are more than ten dots.
            LazyRow(
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = spacing),
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier.width(dimens),
                horizontalArrangement = Arrangement.spacedBy(spacing),
            ) {
                indicatorItems(
                    currentItem = currentPage.value,
                    indicatorCount = indicatorCount,
                    shape = shape,
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                    indicatorSize = indicatorSize,
                    scaleIndicators = scaleIndicators,
                    lazyListState = lazyListState,
                    onIndicatorClick = onIndicatorClick,
                )
            }
        }

        IndicatorOrientation.Vertical -> {
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = spacing, vertical = 0.dp),
                modifier = modifier.height(dimens),
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                indicatorItems(
                    currentItem = currentPage.value,
                    indicatorCount = indicatorCount,
                    shape = shape,
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                    indicatorSize = indicatorSize,
                    scaleIndicators = scaleIndicators,
                    lazyListState = lazyListState,
                    onIndicatorClick = onIndicatorClick,
                )
            }
        }
    }

    // This runs after the list is laid out, so the visible range it reads matches the row or
    // column just built.
    FollowCurrentPage(currentItem = currentPage.value, lazyListState = lazyListState)
}

private fun LazyListScope.indicatorItems(
    currentItem: Int,
    indicatorCount: Int,
    shape: Shape,
    selectedColor: Color,
    unselectedColor: Color,
    indicatorSize: Dp,
    scaleIndicators: Boolean,
    lazyListState: LazyListState,
    onIndicatorClick: ((Int) -> Unit)? = null,
) {
    items(count = indicatorCount, key = { UUID.randomUUID().toString() }) { index ->
        val isSelected = currentItem == index

        // The scaled size depends on the list's current visible range, so a dot's size changes as
        // the list scrolls.
        val size =
            if (scaleIndicators) {
                indicatorSize(
                    state = lazyListState,
                    indicatorCount = indicatorCount,
                    index = index,
                    indicatorSize = indicatorSize,
                )
            } else {
                indicatorSize
            }

        val color =
            if (isSelected) {
                selectedColor
            } else {
                // The alpha is replaced rather than multiplied, so an unselected dot always shows
                // at 30% opacity, whatever alpha unselectedColor had.
                unselectedColor.copy(alpha = 0.3f)
            }

        val clickModifier =
            if (onIndicatorClick != null) {
                // The clickable modifier sits after size, so the touch target is the drawn dot. A
                // shrunken edge dot therefore has a smaller target.
                Modifier.clickable {
                    onIndicatorClick(index)
                }
            } else {
                Modifier
            }

        // Each slot is an indicatorSize box, and the dot, scaled or not, is centred inside it.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(indicatorSize),
        ) {
            Box(
                modifier =
                    Modifier
                        .clip(shape)
                        .size(size)
                        .background(color, shape)
                        .then(clickModifier),
            )
        }
    }
}

// Shrinks the two outermost visible indicators on a side that has more items beyond it.
private fun indicatorSize(
    state: LazyListState,
    indicatorCount: Int,
    index: Int,
    indicatorSize: Dp,
): Dp {
    val first = state.firstVisibleItemIndex
    // Falls back to 0 before any item is laid out.
    val last = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    val hasPrevious = first >= 1
    val hasNext = indicatorCount - 1 > last
    // Branches are tried in order. For example, with 25 dots at 8dp and dots 5 to 14 visible: dot
    // 5 is 4dp, dot 6 is 5.6dp, dot 13 is 5.6dp, dot 14 is 4dp, and the rest are 8dp. When a dot
    // matches both a start-side and an end-side case, the start-side size is used.
    return when {
        index == first && hasPrevious -> {
            indicatorSize * 0.5f
        }

        index == first + 1 && hasPrevious -> {
            indicatorSize * 0.7f
        }

        index == last - 1 && hasNext -> {
            indicatorSize * 0.7f
        }

        index == last && hasNext -> {
            indicatorSize * 0.5f
        }

        else -> {
            indicatorSize
        }
    }
}

// Scrolls the indicator list so that the current item stays away from the visible edges.
@Composable
private fun FollowCurrentPage(
    currentItem: Int,
    lazyListState: LazyListState,
) {
    // Keyed on the page index, so each page change restarts the effect and cancels any scroll
    // still animating.
    LaunchedEffect(currentItem) {
        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo.size
        val firstVisible = lazyListState.firstVisibleItemIndex
        val lastVisible = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

        when {
            // Example: with dots 0 to 9 visible and the current page 8, 8 > 7, so the list scrolls
            // to index 8 − 10 + 3 = 1. That leaves two dots after the selected one.
            currentItem > lastVisible - 2 -> {
                lazyListState.animateScrollToItem(
                    index = (currentItem - visibleItems) + 3,
                    scrollOffset = 0,
                )
            }

            // Example: with dot 5 first visible and the current page 6, the list scrolls to index
            // 4. For page 1 the index is clamped to 0.
            currentItem <= firstVisible + 2 -> {
                lazyListState.animateScrollToItem(index = (currentItem - 2).coerceAtLeast(0), scrollOffset = 0)
            }
        }
    }
}
