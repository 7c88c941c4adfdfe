/*
 * Holds a Measurer and a composable lambda, and its renderContent calls measurer.g() before
 * composing that content, in that fixed order.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SplitCardLayoutContentWrapper(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
    ) {

    @Composable
    fun renderContent() {
        measurer.g()
        content()
    }
}
