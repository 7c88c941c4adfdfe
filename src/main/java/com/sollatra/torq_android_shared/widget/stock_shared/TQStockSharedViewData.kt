/*
 * Carries a stock widget's label, sharing title and description, and two TQSelraNo values.
 */
package com.sollatra.torq_android_shared.widget.stock_shared

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQStockSharedViewData(
    override val type: String?,
    val label: String?,
    val shareTitle: String?,
    val shareAction: TQSelraNo?,
    val action: TQSelraNo?,
    val shareDescription: String?
) : TQTypeBase(type)
