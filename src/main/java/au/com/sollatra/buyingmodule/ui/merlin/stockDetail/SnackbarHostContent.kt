/*
 * Shows snackbars from the given host state and colours each one from theme attributes read
 * through the fragment's context.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.utils.composeAttrColor
import app.resources2.ColorResources

@Composable
fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState,
    fragment: MerlinStockDetailsFragment
) {
    // Colours are read each time a snackbar is drawn, and requireContext throws if the fragment is
    // not attached at that moment.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData ->
            Snackbar(
                snackbarData = snackbarData,
                containerColor = fragment.requireContext().composeAttrColor(ColorResources.containerColor),
                contentColor = fragment.requireContext().composeAttrColor(ColorResources.contentColor),
            )
        }
    )
}
