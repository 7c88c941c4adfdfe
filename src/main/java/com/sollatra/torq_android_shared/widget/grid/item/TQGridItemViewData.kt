/*
 * Describes a grid cell holding one optional child widget and an optional span map, typed
 * "GridItem" by default.
 */
package com.sollatra.torq_android_shared.widget.grid.item

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQGridItemViewData(
    override val type: String? = "GridItem",
    val child: TQTypeBase? = null,
    val span: HashMap<String, Int>? = null
) : TQTypeBase(type)
