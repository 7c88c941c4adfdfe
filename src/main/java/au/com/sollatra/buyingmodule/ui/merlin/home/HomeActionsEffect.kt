/*
 * Hands each queued action to the callback in list order, then clears the view model's action
 * list.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

internal suspend inline fun MerlinHomeFragment.handleActions(
    actions: List<TQSelraNo>,
    crossinline onClick: (TQSelraNo) -> Unit
) {
    actions.forEach { selraNo ->
        onClick(selraNo)
    }
    viewModel.clearActionList()
}
