/*
 * When its effect leaves composition, it records the list's first visible item index and scroll
 * offset in the shared lazyListStates map under its key, replacing any earlier entry.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LazyListStateDisposable(
    private val state: LazyListState,
    private val key: String
) : DisposableEffectResult {
    override fun dispose() {
        val position = SavedLazyListPosition(
            state.firstVisibleItemIndex,
            state.firstVisibleItemScrollOffset
        )
        lazyListStates[key] = position
    }
}
