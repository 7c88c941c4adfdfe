package listeners

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

/**
 * A screen that dispatches account actions: it shows the progress and the empty state while an
 * action runs, reloads when one has finished or a car's odometer was updated, and hands over its
 * view model for tracking. Every callback does nothing unless overridden.
 */
interface ActionListener {
    fun getBaseViewModel(): BaseViewModel? = null

    fun showLoadingView() {}

    fun showEmptyView() {}

    fun onActionFinished() {}

    fun onRetry() {}

    fun onRefreshRequested() {}

    fun reloadContent() {}

    fun onOdometerUpdated() {}
}
