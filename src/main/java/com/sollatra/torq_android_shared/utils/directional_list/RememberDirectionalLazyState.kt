package com.sollatra.torq_android_shared.utils.directional_list

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [DirectionalLazyGridState] to observe the ScrollDirection when a list is being scrolled.
 *
 * @param lazyListState    The state of the [LazyGridState] for the list that is being observed
 * @param coroutineScope   The coroutine scope to create listeners on
 */
@Stable
@Composable
fun rememberDirectionalLazyListState(
    lazyListState: LazyGridState,
    coroutineScope: CoroutineScope,
): DirectionalLazyGridState = remember {
    // remember has no keys, so later calls keep the first lazyListState and coroutineScope even if
    // different ones are passed.
    DirectionalLazyGridState(
        lazyListState = lazyListState,
        coroutineScope = coroutineScope,
    )
}
