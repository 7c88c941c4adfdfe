package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.SheetState

internal suspend fun SavedCarFragment.dismissDialogSheet(sheetState: SheetState) {
    // The view model is notified first, so it runs even if the suspending call below is cancelled.
    viewModel.onSheetDismissed()
    sheetState.j()
}
