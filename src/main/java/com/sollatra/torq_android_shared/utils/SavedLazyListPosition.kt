package com.sollatra.torq_android_shared.utils

/**
 * A list's first visible item and its scroll offset, kept in lazyListStates under the list's key.
 */
data class SavedLazyListPosition(
    val index: Int,
    val scrollOffset: Int
)
