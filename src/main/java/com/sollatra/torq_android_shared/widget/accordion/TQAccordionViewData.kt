/*
 * Groups accordion items with a size string, noPadX and multiple flags, and an initiallyOpened
 * list of strings; no field has a default.
 */
package com.sollatra.torq_android_shared.widget.accordion

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQAccordionViewData (
    override val type: String?,
    override var id: String,
    val children: List<TQAccordionItemViewData>,
    val size: String,
    val multiple: Boolean?,
    val noPadX: Boolean?,
    val initiallyOpened: List<String>
) : TQTypeBase(type)
