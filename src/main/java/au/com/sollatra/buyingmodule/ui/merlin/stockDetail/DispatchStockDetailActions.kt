/*
 * Runs each pending action for a stock-detail screen through dispatchActionCallback, in list
 * order. Every call gets the same launcher, bottom-sheet flag, scope and snackbar host. When all
 * actions have been passed on, the view model's action list is cleared.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import kotlinx.coroutines.CoroutineScope

suspend fun MerlinStockDetailsFragment.dispatchStockDetailActions(
    actions: List<TQSelraNo>,
    data: MerlinDataListViewData,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showBottomSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    actions.forEach { action ->
        dispatchActionCallback(
            data,
            activityResultLauncher,
            showBottomSheet,
            coroutineScope,
            snackbarHostState,
            action
        )
    }
    // This runs only after every action has been dispatched, and it still runs when the list is
    // empty.
    viewModel.clearActionList()
}
