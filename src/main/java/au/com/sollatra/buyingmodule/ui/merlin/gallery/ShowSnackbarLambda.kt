/*
 * Shows one snackbar whose text is the string resource resId, resolved through the fragment's
 * context. requireContext throws when the fragment is not attached, and showSnackbar suspends
 * until the snackbar is dismissed.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.compose.material3.SnackbarHostState
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowSnackbarLambda(
    private val snackbarHostState: SnackbarHostState,
    private val fragment: MerlinGalleryFragment,
    private val resId: Int,
) {
    suspend operator fun invoke() {
        val message = fragment.requireContext().getString(resId)
        snackbarHostState.showSnackbar(message)
    }
}
