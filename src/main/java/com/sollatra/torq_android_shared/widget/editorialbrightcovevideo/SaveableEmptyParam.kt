/*
 * Pairs a value with a no-argument callback, unlike SaveableNullParam, whose callback takes a
 * value.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SaveableEmptyParam<T>(
    val state: T,
    val update: () -> Unit
)
