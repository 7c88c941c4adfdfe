package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import java.util.HashMap

/**
 * The TQTypeBase view data object
 */
data class TQAutoCompleteResponseItemViewData(
    /**
     * The value of the item
     */
    val value: String? = null,
    /**
     * The string for analytics
     */
    val trackingValue: String? = null,
    /**
     * The map for tracking Attributes
     */
    val trackingAttributes: HashMap<String, String>? = null,
    /**
     * The action of the item
     */
    val actionVD: TQSelraNo? = null,
    /**
     * The text of the item
     */
    val child: TQTextViewData? = null,
) : TQTypeBase()
