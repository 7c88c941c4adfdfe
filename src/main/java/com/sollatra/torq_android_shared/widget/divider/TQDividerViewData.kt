/*
 * Describes a divider widget by an optional direction and spacing name, with the type defaulting
 * to "Divider".
 */
package com.sollatra.torq_android_shared.widget.divider

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQDividerViewData(
    override val type: String? = "Divider",
    val direction: DividerDirection? = null,
    val spacing: String? = null
) : TQTypeBase(type = type) {
    /**
     * Prefixes the spacing name into a token path, so "md" becomes "t.core.space.md"; a null
     * spacing stays null.
     */
    val tqSpacing: String? = spacing?.let { "t.core.space.$it" }
}
