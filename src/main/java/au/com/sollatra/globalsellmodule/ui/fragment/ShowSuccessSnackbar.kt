/*
 * Shows a snackbar with the given message and closes it after two seconds if it is still on
 * screen. coroutineScope makes the call return only once both the snackbar and its timer job have
 * finished.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun showSuccessSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    coroutineScope {
        // Two seconds on, this snackbar is closed if it is still showing.
        val closer = launch {
            delay(2000)
            // Matching on the message keeps the timer from dismissing a different snackbar shown
            // in the meantime.
            snackbarHostState.currentSnackbarData?.takeIf { it.message == message }?.dismiss()
        }
        val result = snackbarHostState.showSnackbar(
            message = message,
        )
        // Cancelling the timer lets coroutineScope return as soon as the snackbar closes, rather
        // than waiting out the delay.
        if (result == SnackbarResult.Dismissed || result == SnackbarResult.ActionPerformed) {
            closer.cancel()
        }
    }
}
