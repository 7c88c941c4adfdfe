/*
 * Wraps one optional child widget under the "Sticky" type.
 */
package com.sollatra.torq_android_shared.widget.sticky

import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQStickyViewData(
    override val type: String? = "Sticky",
    val child: TQTypeBase? = null
) : TQTypeBase(type)
