/*
 * One slider option: an optional display label and its optional value.
 */
package com.sollatra.torq_android_shared.widget.slider

data class TQSliderOptionsViewData(
    val label: String? = null,
    val value: String? = null
)
