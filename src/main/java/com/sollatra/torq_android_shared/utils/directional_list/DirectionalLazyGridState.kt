package com.sollatra.torq_android_shared.utils.directional_list

import androidx.compose.runtime.Stable
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Tracks whether the grid is scrolling Up or Down, or is idle; both listeners run until
 * coroutineScope is cancelled.
 */
@Stable
class DirectionalLazyGridState(
    private val lazyListState: LazyGridState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The starting position is captured at construction, so the first scroll step is compared
     * against it.
     */
    private var previousOffset: Int = lazyListState.firstVisibleItemScrollOffset
    private var previousIndex: Int = lazyListState.firstVisibleItemIndex

    /**
     * Held in Compose state so composables reading getScrollDirection recompose when it changes.
     */
    private val scrollDirection = mutableStateOf(ScrollDirection.None)

    private var lastScrollTime = System.currentTimeMillis()

    init {
        // Periodically check how long ago the list was last scrolled
        coroutineScope.launch {

            // The check runs every 120ms, so the reset lands roughly 120 to 240ms after the last
            // scroll change.
            while (isActive) {
                delay(120)
                val timeSinceLastScroll = System.currentTimeMillis() - lastScrollTime
                // set the ScrollDirection to None if the list has not been touched in the last
                // 120ms
                if (timeSinceLastScroll > 120) {
                    setScrollDirection(direction = ScrollDirection.None)
                }
            }
        }

        // observe changes of the scroll key
        snapshotFlow { scrollKey() }
            .onEach {
                // when the list has stopped scrolling, mark direction as None
                if (!lazyListState.isScrollInProgress) {
                    setScrollDirection(ScrollDirection.None)
                } else {
                    // Refreshing this keeps the idle loop from resetting the direction while
                    // scrolling continues.
                    lastScrollTime = System.currentTimeMillis()

                    // get the current index/offset
                    val currentIndex = lazyListState.firstVisibleItemIndex
                    val currentOffset = lazyListState.firstVisibleItemScrollOffset

                    // if the first visible item is unchanged, the offset decides the scroll direction
                    if (currentIndex == previousIndex) {
                        // update the scroll direction and the stored offset
                        val direction = if (currentOffset > previousOffset) ScrollDirection.Down
                        else ScrollDirection.Up
                        // Storing every step means the next comparison uses the latest offset.
                        previousOffset = currentOffset
                        setScrollDirection(direction)
                    } else {
                        // determine the scroll direction from the index and store the new position
                        val direction = if (currentIndex > previousIndex) ScrollDirection.Down else ScrollDirection.Up
                        // The offset is stored along with the index because it is measured from
                        // the new first item.
                        previousOffset = currentOffset
                        previousIndex = currentIndex
                        setScrollDirection(direction)
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    // combines the scrolling flag, the first visible index and its offset into one value
    private fun scrollKey(): Int {
        // For example, index 2 at offset 35 while scrolling gives 20000 + 20 + 35 = 20055; the
        // flow emits only when this value changes.
        return (if (lazyListState.isScrollInProgress) 20000 else 10000) + lazyListState.firstVisibleItemIndex * 10 + lazyListState.firstVisibleItemScrollOffset
    }

    fun getScrollDirection(): ScrollDirection {
        return scrollDirection.value
    }

    fun setScrollDirection(direction: ScrollDirection) {
        scrollDirection.value = direction
    }
}
