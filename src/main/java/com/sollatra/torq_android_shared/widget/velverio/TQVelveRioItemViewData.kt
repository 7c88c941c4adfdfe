/*
 * A serializable media count with an optional title.
 */
package com.sollatra.torq_android_shared.widget.velverio

import java.io.Serializable

data class TQVelveRioItemViewData(
    // Media count
    val count: Int = 0,
    // Count title
    val title: String? = null
) : Serializable
