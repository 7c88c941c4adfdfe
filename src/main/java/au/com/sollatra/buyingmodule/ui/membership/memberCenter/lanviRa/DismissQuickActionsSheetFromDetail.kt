package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.SheetState

internal suspend fun SavedCarFragment.dismissQuickActionsSheetFromDetail(
    sheetState: SheetState
) {
    // Notified before suspending, so a cancelled coroutine still reaches the view model.
    viewModel.onSheetDismissed()
    sheetState.j()
}
