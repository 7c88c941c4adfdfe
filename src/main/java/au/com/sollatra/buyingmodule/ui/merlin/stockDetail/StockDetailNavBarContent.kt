/*
 * Draws the stock detail top navigation bar inside a full-width shadowed box and sends its
 * callbacks back to the fragment. composeNavBar draws only when data has a topNavBar, and it turns
 * that bar's back arrow on. Bar actions go to handleNavAction, which passes them to
 * MerlinStockDetailsFragment.dispatchActionCallback along with the constructor's listData,
 * launcher, scope, saved-car state and snackbar host. The back button goes to handleBackPress.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navigationBar
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope

@Instrumented
class StockDetailNavBarContent(
    private val data: MerlinDataListViewData,
    private val fragment: MerlinStockDetailsFragment,
    private val listData: MerlinDataListViewData,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val scope: CoroutineScope,
    private val hasSavedCar: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    fun composeNavBar() {
        // apply sets showBackArrow on the existing topNavBar object itself, so the flag stays set
        // on that view data after this call; when topNavBar is null the chain stops and neither
        // the box nor the bar is drawn.
        this.data.topNavBar?.apply {
            this.showBackArrow = true
        }?.let { navigationBarViewData ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The callbacks are wrapped in remember so navigationBar receives the same lambda
                // instances across recompositions until one of the listed keys changes.
                navigationBar(
                    viewData = navigationBarViewData,
                    onAction = remember(fragment, listData, launcher, scope) {
                        { selraNo: TQSelraNo ->
                            handleNavAction(
                                fragment,
                                listData,
                                launcher,
                                hasSavedCar,
                                scope,
                                snackbarHostState,
                                selraNo
                            )
                        }
                    },
                    onBack = remember(fragment) {
                        { handleBackPress(fragment) }
                    }
                )
            }
        }
    }


    /**
     * Forwards a tapped bar action unchanged to the fragment's shared dispatcher; the bar's view
     * data comes from data, but actions are dispatched with the listData argument.
     */
    internal fun handleNavAction(
        fragment: MerlinStockDetailsFragment,
        data: MerlinDataListViewData,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        hasSavedCar: MutableState<Boolean>,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        action: TQSelraNo
    ) {
        MerlinStockDetailsFragment.dispatchActionCallback(
            fragment = fragment,
            data = data,
            launcher = launcher,
            hasSavedCar = hasSavedCar,
            scope = scope,
            snackbarHostState = snackbarHostState,
            selraNo = action
        )
    }

    internal fun handleBackPress(
        fragment: MerlinStockDetailsFragment,
    ) {
        // activity is null once the fragment is detached, in which case the press does nothing.
        fragment.activity?.onBackPressed()
    }
}
