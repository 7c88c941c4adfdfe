/*
 * Describes a BelbeVo list as an ordered list of TQTypeBase items, with nullable flags for
 * background and divider.
 */
package com.sollatra.torq_android_shared.widget.belbeVo

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike the item class, type has no default here.
 */
@Instrumented
class TQBelbeVoViewData(
    // Rich List Fields
    override val type: String?,
    val items: List<TQTypeBase>,
    val showBackground: Boolean?,
    val showDivider: Boolean?,
) : TQTypeBase(type)
