package com.sollatra.torq_android_shared.widget.gallery

/**
 * Represents the orientation of the indicators that represent the total count of pages in a carousel.
 */
enum class IndicatorOrientation {
    /**
     * Horizontal lays indicators out in a LazyRow, Vertical in a LazyColumn.
     */
    Horizontal,
    Vertical,
}
