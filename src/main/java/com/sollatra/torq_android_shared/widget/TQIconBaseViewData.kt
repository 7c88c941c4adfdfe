/*
 * Icon view data: a required type passed to the base, an optional source and a mutable size
 * string.
 */
package com.sollatra.torq_android_shared.widget

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class TQIconBaseViewData(
    override val type: String?,
    open val source: String? = null,
    open var size: String? = null
) : TQTypeBase(type)
