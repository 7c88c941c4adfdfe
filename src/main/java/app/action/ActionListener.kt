package app.action

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * A screen that shows the outcome of a load: the error it failed with, and a retry of the load.
 */
interface ActionListener {
    fun showError(apiErrorViewData: APIErrorViewData?)

    fun onRetry()

    /** Shows the screen's content again after it was reloaded; does nothing unless overridden. */
    fun reloadContent() {}
}
