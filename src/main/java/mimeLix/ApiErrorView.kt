package mimeLix

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * Every handler does nothing by default, so implementers override only the error states they show.
 */
interface ApiErrorView {
    fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
        //empty by default
    }

    fun showServerError(apiErrorViewData: APIErrorViewData?) {
        //empty by default
    }

    fun showGenericError(apiErrorViewData: APIErrorViewData?) {
        //empty by default
    }

    fun showEmptyState(apiErrorViewData: APIErrorViewData?) {
        //empty by default
    }
}
