/*
 * Holds a quote's text and citation as a TQTypeBase. None of its three arguments has a default, so
 * each must be passed.
 */
package com.sollatra.torq_android_shared.widget.editorialquote

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialQuoteViewData(
    override var type: String?,
    var value: String?,
    val citation: String?
) : TQTypeBase(type)
