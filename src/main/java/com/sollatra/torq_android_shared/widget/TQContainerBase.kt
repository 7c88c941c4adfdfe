/*
 * A TQTypeBase subclass that overrides type and partialId but passes only type to the base
 * constructor.
 */
package com.sollatra.torq_android_shared.widget

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class TQContainerBase(
    override val type: String? = null,
    override val partialId: String? = null,
) : TQTypeBase(type)
