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
        // The minified call took one argument, the parent reference: centerTo is the only
        // ConstrainScope member with that shape (the centre*To variants also take a bias).
        scope.centerTo(scope.parent)
    }
}
