/*
 * Keeps lazy list scroll positions in a top-level map keyed by string, so a list rebuilt under the
 * same key starts where it was, and the disposable effect writes the position back on disposal.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable

val lazyListStates: MutableMap<String, SavedLazyListPosition> = mutableMapOf()

fun clearForeverLazyListState(key: String) {
    lazyListStates.remove(key)
}

@Composable
fun rememberForeverLazyListState(
    key: String,
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0
): LazyListState {
    val state = rememberSaveable(
        key,
        saver = LazyListState.Saver
    ) {
        // A stored position wins over the initial arguments, and clearForeverLazyListState removes
        // it so the defaults apply again.
        val savedPosition = lazyListStates[key]
        LazyListState(
            firstVisibleItemIndex = savedPosition?.index ?: initialFirstVisibleItemIndex,
            firstVisibleItemScrollOffset = savedPosition?.scrollOffset ?: initialFirstVisibleItemScrollOffset
        )
    }

    DisposableEffect(key) {
        LazyListStateDisposable(state, key)
    }

    return state
}
