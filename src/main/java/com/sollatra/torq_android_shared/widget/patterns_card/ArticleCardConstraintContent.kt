package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.newrelic.agent.android.instrumentation.Instrumented
import app.widget.render.renderComponent

@Instrumented
class ArticleCardConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: TQAlriNiaViewData,
    private val colorType: ColorBackgrounds,
    private val viewModel: PatternCardSpacing
) {

    @Composable
    fun renderContent() {
        // Helper hash before building, compared afterwards to detect changed helpers
        val peq = scope.e()
        scope.g()
        val refs = scope.k()
        val peqTarget = refs.a()
        val seqTarget = refs.b()
        val exeTarget = refs.c()
        // Each slot is optional; a null slot adds no child, and its reference is then left
        // unconstrained.
        model.hero?.let {
            renderComponent(
                it,
                with(scope) { Modifier.i(peqTarget, ArticleCardTopConstraint) },
                colorType = colorType
            )
        }
        model.adornment?.let {
            // Rebuilt only when viewModel changes; otherwise the same constraint instance is
            // reused across recompositions.
            val sideConstraints = remember(viewModel) {
                ArticleCardViewModelConstraint(viewModel)
            }
            renderComponent(
                it,
                with(scope) { Modifier.i(seqTarget, sideConstraints) },
                colorType = colorType
            )
        }
        model.centreAdornment?.let {
            renderComponent(
                it,
                with(scope) { Modifier.i(exeTarget, ArticleCardBottomConstraint) },
                colorType = colorType
            )
        }
        // Must run after all slots are placed; the callback fires only when e() differs from the
        // value read before building.
        if (scope.e() != peq) {
            onHelpersChanged.invoke()
        }
    }
}
