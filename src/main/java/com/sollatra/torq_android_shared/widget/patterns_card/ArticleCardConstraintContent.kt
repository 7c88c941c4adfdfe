package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.newrelic.agent.android.instrumentation.Instrumented
import app.widget.render.TQManagerComponent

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
        // Decoded from the minified form of ConstraintLayout's inlined content lambda: g() is
        // reset(), k() createRefs() and Modifier.i(ref, block) constrainAs. e() was
        // helpersHashCode, which is internal to the library; see the end of this function.
        scope.reset()
        val refs = scope.createRefs()
        val peqTarget = refs.component1()
        val seqTarget = refs.component2()
        val exeTarget = refs.component3()
        // Each slot is optional; a null slot adds no child, and its reference is then left
        // unconstrained.
        model.hero?.let {
            TQManagerComponent(
                tqTypeBase = it,
                modifier = with(scope) { Modifier.constrainAs(peqTarget, ArticleCardTopConstraint) },
                backgrounds = colorType
            )
        }
        model.adornment?.let {
            // Rebuilt only when viewModel changes; otherwise the same constraint instance is
            // reused across recompositions.
            val sideConstraints = remember(viewModel) {
                ArticleCardViewModelConstraint(viewModel)
            }
            TQManagerComponent(
                tqTypeBase = it,
                modifier = with(scope) { Modifier.constrainAs(seqTarget, sideConstraints) },
                backgrounds = colorType
            )
        }
        model.centreAdornment?.let {
            TQManagerComponent(
                tqTypeBase = it,
                modifier = with(scope) { Modifier.constrainAs(exeTarget, ArticleCardBottomConstraint) },
                backgrounds = colorType
            )
        }
        // The original compared helpersHashCode before and after building and then called
        // onHelpersChanged. That hash changes only when guidelines, barriers or chains are
        // created, and this content creates none, so the callback could never fire; the check
        // is dropped because the hash is internal to ConstraintLayout.
    }
}
