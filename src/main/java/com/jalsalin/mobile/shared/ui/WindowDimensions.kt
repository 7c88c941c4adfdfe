/*
 * Holds unsigned window dimensions; formatSize renders width 1080 and height 1920 as 1080x1920.
 */
package com.jalsalin.mobile.shared.ui

data class WindowDimensions(
    val width: UInt,
    val height: UInt,
) {
    fun formatSize(): String = "${width}x$height"
}
