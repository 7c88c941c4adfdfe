package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.constraintlayout.compose.ConstrainScope
import com.newrelic.agent.android.instrumentation.Instrumented
import s0.h_2

@Instrumented
class ArticleCardViewModelConstraint(private val viewModel: PatternCardSpacing) :
    (ConstrainScope) -> Unit {

    /**
     * Both edges take the same horizontalMargin(), so the inset on each side matches.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.i().a(scope.f().e(), h_2.j(viewModel.horizontalMargin()))
        scope.g().a(scope.f().d(), h_2.j(viewModel.horizontalMargin()))
    }
}
