/*
 * Holds a paragraph node: its type tag, optional child nodes and a private variant string.
 */
package com.sollatra.torq_android_shared.widget.paragraph

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQParagraphViewData(
    override var type: String?,
    val children: List<TQTypeBase>?,
    private val variant: String?
) : TQTypeBase(type)
