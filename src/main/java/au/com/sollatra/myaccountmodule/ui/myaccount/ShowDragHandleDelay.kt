/*
 * Waits 300 ms, then passes the state and true to MyAccountFragment.setLoadingVisible; cancelling
 * during the wait skips that call.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showDragHandleDelay(showDragHandle: MutableState<Boolean>) {
    delay(300)
    MyAccountFragment.setLoadingVisible(showDragHandle, true)
}
