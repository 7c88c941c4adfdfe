/*
 * Supplies the SnackbarHost for snackbarHostState and styles each snackbar it shows. The container
 * and content colors are read from theme attributes in the fragment's context.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.utils.composeAttrColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources2.ColorResources

@Instrumented
class SnackbarHostLambda(
    private val snackbarHostState: SnackbarHostState,
    private val fragment: MerlinGalleryFragment,
) {
    @Composable
    fun drawSnackbarHost() {
        // The colors are resolved again each time a snackbar composes, and requireContext throws
        // if the fragment is detached at that point.
        SnackbarHost(hostState = snackbarHostState, snackbar = { snackbarData ->
            val requireContext = fragment.requireContext()
            val containerColorAttr = ColorResources.snackbarContainerColor
            Snackbar(snackbarData = snackbarData,
                containerColor = requireContext.composeAttrColor(containerColorAttr),
                contentColor = fragment.requireContext().composeAttrColor(ColorResources.snackbarContentColor))
        })
    }
}
