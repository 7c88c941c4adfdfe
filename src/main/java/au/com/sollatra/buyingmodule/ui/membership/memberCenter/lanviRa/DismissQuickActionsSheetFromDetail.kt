/*
 * Clears the quick-actions dialog flag in savedCarViewModel first, then suspends until the sheet
 * state finishes hiding.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SavedCarFragment.dismissQuickActionsSheetFromDetail(
    sheetState: SheetState
) {
    savedCarViewModel.hideQuickActionsDialog()
    // The view-model update comes first, so observers of that state react even if this suspension
    // is cancelled.
    sheetState.hide()
}
