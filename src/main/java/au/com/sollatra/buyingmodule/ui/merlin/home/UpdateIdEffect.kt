/*
 * If an update id is set and its flag is true, the id is cleared and the view model refreshes
 * without the loading indicator. Otherwise the state is left as it is.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.compose.runtime.MutableState
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel

internal suspend inline fun MerlinHomeFragment.clearUpdateIdIfSet(
    model: MerlinHomeViewModel,
    updateIdState: MutableState<Pair<String, Boolean>?>
) = updateIdState.value?.run {
    if (second) {
        updateIdState.value = null
        model.refresh(activateLoading = false)
    }
}
