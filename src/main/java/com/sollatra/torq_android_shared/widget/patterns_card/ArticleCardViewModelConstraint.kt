package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.constraintlayout.compose.ConstrainScope
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.compose.ui.unit.dp

@Instrumented
class ArticleCardViewModelConstraint(private val viewModel: PatternCardSpacing) :
    (ConstrainScope) -> Unit {

    /**
     * Both edges take the same horizontalPadding, so the inset on each side matches.
     */
    override fun invoke(scope: ConstrainScope) {
        // Decoded from the minified form: two vertical anchors of this child, each linked to the
        // parent's matching edge with the spacing's horizontal padding (h_2.j was Dp(...)).
        scope.start.linkTo(scope.parent.start, viewModel.horizontalPadding.dp)
        scope.end.linkTo(scope.parent.end, viewModel.horizontalPadding.dp)
    }
}
