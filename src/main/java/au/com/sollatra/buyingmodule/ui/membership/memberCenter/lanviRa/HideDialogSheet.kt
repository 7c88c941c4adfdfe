/*
 * Only suspends until the bottom sheet is hidden; unlike the dismiss helpers, it leaves
 * savedCarViewModel's dialog state untouched.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SavedCarFragment.hideDialogSheet(sheetState: SheetState) {
    sheetState.hide()
}
