/*
 * Clears the quick-actions dialog state in savedCarViewModel, then suspends until the given sheet
 * state completes its hide.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SavedCarFragment.dismissQuickActionsSheetOption(
    sheetState: SheetState
) {
    savedCarViewModel.hideQuickActionsDialog()
    // The ordering leaves the view-model consistent before the suspension point.
    sheetState.hide()
}
