/*
 * Pairs a value with a callback that receives a new value of the same type.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SaveableNullParam<T>(
    val state: T,
    val update: (T) -> Unit
)
