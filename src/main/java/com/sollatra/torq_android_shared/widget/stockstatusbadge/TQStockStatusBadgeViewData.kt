/*
 * Carries the colours, label text and optional leading icon for a stock status badge, with its
 * type fixed to "StockStatusBadge" by default.
 */
package com.sollatra.torq_android_shared.widget.stockstatusbadge

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

data class TQStockStatusBadgeViewData(
    override var type: String? = "StockStatusBadge",
    var backgroundColor: String? = null,
    var foregroundColor: String? = null,
    var label: String? = null,
    val prefix: TQIconViewData? = null
) : TQTypeBase(type)
