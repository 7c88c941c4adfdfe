package app.error.mapping

import android.view.View
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * Callback interface for error view actions.
 * Every action does nothing unless overridden.
 */
interface ErrorViewActions {
    /**
     * Display the error view.
     *
     * @param view The target view.
     * @param error The error data to display.
     */
    fun showError(view: View, error: APIErrorViewData) {
    }

    /**
     * Show retry action for the error.
     *
     * @param view The target view.
     * @param error The error data to retry.
     */
    fun showRetry(view: View, error: APIErrorViewData) {
    }

    /**
     * Show membership-related error action.
     *
     * @param view The target view.
     * @param error The error data.
     */
    fun showMembership(view: View, error: APIErrorViewData) {
    }

    /**
     * Show contact support action for the error.
     *
     * @param view The target view.
     * @param error The error data.
     */
    fun showContact(view: View, error: APIErrorViewData) {
    }
}
