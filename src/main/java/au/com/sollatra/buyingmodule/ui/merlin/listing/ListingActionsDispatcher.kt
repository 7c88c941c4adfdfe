package au.com.sollatra.buyingmodule.ui.merlin.listing

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

/**
 * Hands the listing's actions to [onClick] and then notifies the fragment's view model.
 */
internal class ListingActionsDispatcher(
    private val actions: List<TQSelraNo>,
    private val fragment: MerlinBuyResultFragment,
    private val onClick: (TQSelraNo) -> Unit
) {

    /**
     * Calls [onClick] for each [TQSelraNo], then tells the view model the actions were handled.
     */
    suspend fun dispatch() {
        actions.forEach {
            onClick(it)
        }
        // Runs only after every action has gone through onClick, so an exception thrown by onClick
        // means the view model is never told.
        fragment.viewModel
            .clearActionList()
    }
}
