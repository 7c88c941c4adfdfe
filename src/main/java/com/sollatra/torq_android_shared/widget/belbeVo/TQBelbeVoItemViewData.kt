/*
 * Holds the data for one item of a BelbeVo list: optional title, subtitle and helper text, a size
 * that defaults to SMALL, center, leading and trailing TQTypeBase slots, and an optional TQSelraNo
 * action.
 */
package com.sollatra.torq_android_shared.widget.belbeVo

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The type defaults to "BelbeVoItem" and is passed up to TQTypeBase, and every other field has a
 * default.
 */
@Instrumented
class TQBelbeVoItemViewData(
    // Rich List Item Fields
    override val type: String? = "BelbeVoItem",
    val title: String? = null,
    val subtitle: String? = null,
    val helperText: String? = null,
    val size: SizeTranslate = SizeTranslate.SMALL,
    val centerItem: TQTypeBase? = null,
    val leadingItem: TQTypeBase? = null,
    val trailingItem: TQTypeBase? = null,
    val action: TQSelraNo? = null,
) : TQTypeBase(type = type)
