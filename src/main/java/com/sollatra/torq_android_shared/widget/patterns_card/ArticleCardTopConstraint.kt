package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.constraintlayout.compose.ConstrainScope
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ArticleCardTopConstraint : (ConstrainScope) -> Unit {

    /**
     * Holds no state, so this one shared instance can be passed to every card without being
     * remembered.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.b(scope.f())
    }
}
