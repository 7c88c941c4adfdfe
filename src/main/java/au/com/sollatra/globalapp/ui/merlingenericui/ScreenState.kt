/*
 * Sealed set of screen states: three data-free objects (idle, loading, dismiss) and two with a
 * payload, the list view data on success and API error view data on failure.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

sealed class ScreenState {

    data object IdleState: ScreenState()

    data object LoadingState: ScreenState()

    data object DismissView: ScreenState()

    data class SuccessState(
        val viewData: MerlinDataListViewData,
    ): ScreenState()

    data class ErrorState(
        val data: APIErrorViewData,
    ): ScreenState()
}
