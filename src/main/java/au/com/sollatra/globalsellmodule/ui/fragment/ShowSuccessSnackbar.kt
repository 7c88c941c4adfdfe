package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.delay

internal suspend fun showSuccessSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    // Suspends until the snackbar is dismissed or its action is taken.
    val result = snackbarHostState.showSnackbar(
        message = message,
    )
    // Two seconds later, on Dismissed, any snackbar then current is closed.
    delay(2000)
    if (result == SnackbarResult.Dismissed) {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
