package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.material3.SheetState

suspend fun hideBarCodeSheetAfterAction(fragment: MyAccountFragment, sheetState: SheetState) {
    // The dismissal is reported before sheetState.j(), so it still happens if the coroutine stops
    // inside j().
    MyAccountFragment.viewModelOf(fragment).onBarCodeSheetDismiss()
    sheetState.j()
}
