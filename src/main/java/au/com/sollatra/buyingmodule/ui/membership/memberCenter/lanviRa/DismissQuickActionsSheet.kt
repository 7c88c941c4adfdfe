/*
 * Clears the quick-actions dialog state in savedCarViewModel and then suspends while the sheet
 * animates closed.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SavedCarFragment.dismissQuickActionsSheet(sheetState: SheetState) {
    savedCarViewModel.hideQuickActionsDialog()
    // Must run inside a coroutine; the caller resumes only after the sheet is hidden or the hide
    // is cancelled.
    sheetState.hide()
}
