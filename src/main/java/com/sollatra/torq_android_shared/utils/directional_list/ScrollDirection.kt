package com.sollatra.torq_android_shared.utils.directional_list

/**
 * Helper enum to track the current scroll direction
 */
enum class ScrollDirection {
    Up,
    Down,
    /**
     * Not scrolling, or no scroll change for more than 120ms.
     */
    None,
}
