/*
 * Clears the quick-actions dialog state in savedCarViewModel, then suspends until the bottom sheet
 * has hidden.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SavedCarFragment.dismissDialogSheet(sheetState: SheetState) {
    savedCarViewModel.hideQuickActionsDialog()
    // The view-model state is cleared before this suspending call, so it stays cleared even if the
    // hide animation is interrupted.
    sheetState.hide()
}
