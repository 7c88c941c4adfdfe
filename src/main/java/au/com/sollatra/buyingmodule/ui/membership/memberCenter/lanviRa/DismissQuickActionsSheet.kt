package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.SheetState

internal suspend fun SavedCarFragment.dismissQuickActionsSheet(sheetState: SheetState) {
    // Notifying before the suspend call means cancellation cannot skip the view model update.
    viewModel.onSheetDismissed()
    sheetState.j()
}
