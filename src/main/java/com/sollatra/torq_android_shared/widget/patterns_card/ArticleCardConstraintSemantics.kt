/*
 * Wraps a Measurer as a (SemanticsPropertyReceiver) -> Unit so it can serve as a semantics block;
 * each call passes the receiver and the held measurer to E_2.a.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.E_2
import androidx.constraintlayout.compose.Measurer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ArticleCardConstraintSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        E_2.a(semantics, measurer)
    }
}
