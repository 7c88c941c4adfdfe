package au.com.sollatra.globalapp.ui.merlingenericui

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

/**
 * Exactly one of these describes the screen at a time; only Success and Error carry data to
 * render.
 */
sealed class ScreenState {

    data object Idle: ScreenState()

    data object Loading: ScreenState()

    data object DismissView: ScreenState()

    data class Success(
        val viewData: MerlinDataListViewData,
    ): ScreenState()

    data class Error(
        val data: APIErrorViewData,
    ): ScreenState()
}
