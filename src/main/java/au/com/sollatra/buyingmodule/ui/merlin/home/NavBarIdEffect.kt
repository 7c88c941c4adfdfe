/*
 * Consumes a pending navigation-bar id: when one is set, it is cleared first and then the view
 * model fetches the navigation bar.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.compose.runtime.MutableState
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel

internal suspend inline fun MerlinHomeFragment.fetchNavBarIfSet(
    model: MerlinHomeViewModel,
    navBarIdState: MutableState<String?>
) {
    if (navBarIdState.value != null) {
        navBarIdState.value = null
        model.fetchNavigationBar()
    }
}
