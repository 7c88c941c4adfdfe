/*
 * Reacts to overlay effects from the view model. Toasts become snackbars, and alert-dialog effects
 * store their action in the shared dialog state. Bottom-sheet effects set the sheet title and then
 * mark the sheet visible. Both MutableState holders are shared with the composition, so writes
 * here drive recomposition.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
internal class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState,
    private val fragment: MerlinGenericUIFragment,
    private val alertDialogActionState: MutableState<TQSelraNo?>,
    private val showBottomSheetState: MutableState<Boolean>,
) : FlowCollector<MerlinUiEffect> {
    override suspend fun emit(value: MerlinUiEffect) {
        handleSnackbarEvent(value)
    }

    private suspend fun handleSnackbarEvent(screen: MerlinUiEffect) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so later effects
        // wait behind it.
        when (screen) {
            is MerlinUiEffect.DisplayToast -> snackbarHostState.showSnackbar(
                screen.toast.label,
                withDismissAction = screen.toast.showClose
            )
            is MerlinUiEffect.DisplayAlertDialog -> {
                MerlinGenericUIFragment.setSelectedActionState(alertDialogActionState, screen.action)
            }
            is MerlinUiEffect.DisplayInternalBottomSheet -> {
                // The title is set before the visibility flag flips, so the sheet is configured by
                // the time it shows.
                fragment.bottomSheetController.setModalTitle(screen.data, screen.partialKey, screen.modalTitle)
                MerlinGenericUIFragment.setSheetVisibleState(showBottomSheetState, true)
            }
            MerlinUiEffect.Idle -> {
                // Ignore
            }
        }

    }
}
