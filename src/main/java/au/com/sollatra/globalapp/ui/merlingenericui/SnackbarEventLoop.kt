/*
 * Collects the view model's overlay effect flow into a SnackbarEventCollector built from the given
 * snackbar host and shared states, suspending while collection runs.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SnackbarEventLoop(
    private val fragment: MerlinGenericUIFragment,
    private val snackbarHostState: SnackbarHostState,
    private val alertDialogActionState: MutableState<TQSelraNo?>,
    private val showBottomSheetState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Each invoke builds a fresh collector and starts a separate collection.
        fragment.viewModel.overlayEventsFlow.collect( SnackbarEventCollector(snackbarHostState, fragment, alertDialogActionState, showBottomSheetState) )
    }
}
