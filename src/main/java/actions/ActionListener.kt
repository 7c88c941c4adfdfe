package actions

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * A screen that shows the states of the actions and loads it runs: progress, the empty state,
 * the error of a failed load and a retry of it. Every callback does nothing unless overridden.
 */
interface ActionListener {
    fun showLoadingView() {}

    fun showEmptyView() {}

    fun showError(apiErrorViewData: APIErrorViewData?) {}

    fun onRetry() {}

    fun hideLoadingView() {}

    fun onReloadRequested() {}
}
