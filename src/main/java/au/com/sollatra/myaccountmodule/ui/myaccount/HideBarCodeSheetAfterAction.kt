package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBarCodeSheetAfterAction(fragment: MyAccountFragment, sheetState: SheetState) {
    // The dismissal is reported before sheetState.hide(), so it still happens if the coroutine stops
    // inside hide().
    MyAccountFragment.viewModelOf(fragment).hideBottomSheetBarCodeDialog()
    sheetState.hide()
}
