package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * The TQTypeBase view data object
 */
data class TQAutoCompleteResponseViewData(

    val emptyState: TQTypeBase? = null,
    /**
     * The list response items
     */
    val items: List<TQAutoCompleteResponseItemViewData>? = null,

    override val partialId: String? = null,
) : TQTypeBase()
