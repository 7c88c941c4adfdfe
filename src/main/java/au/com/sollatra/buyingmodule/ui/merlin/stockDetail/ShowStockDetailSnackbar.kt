/*
 * Resolves a string resource through the fragment's context and suspends while showing it as a
 * snackbar.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.material3.SnackbarHostState

suspend fun showStockDetailSnackbar(
    snackbarHostState: SnackbarHostState,
    fragment: MerlinStockDetailsFragment,
    resId: Int
) {
    snackbarHostState.showSnackbar(fragment.requireContext().getString(resId))
}
