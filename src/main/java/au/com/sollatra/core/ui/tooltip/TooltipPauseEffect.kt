/*
 * Hides the tooltip when the host lifecycle pauses or the resume effect leaves composition. It
 * flags the dismissal first, so the tooltip's dispose callback treats it as temporary.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package au.com.sollatra.core.ui.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TooltipPauseEffect(private val scope: LifecycleResumePauseEffectScope, private val tooltipState: TooltipState, private val dismissRequested: MutableState<Boolean>) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        // Marks the dismissal as requested so the dispose callback does not report it
        updateDismissRequested(dismissRequested, true)
        // The flag is set before this call, so the content's dispose callback does not report this
        // as a real dismissal.
        tooltipState.dismiss()
    }
}
