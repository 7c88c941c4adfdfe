/*
 * Lets screens show an error view. Both overloads do nothing by default, and the longer one
 * accepts optional button callbacks that default to null.
 */
package au.com.sollatra.bellobasemodule

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

interface GlobalError {

    fun showGlobalErrorView(apiErrorViewData: APIErrorViewData) {}

    fun showGlobalErrorView(
        apiErrorViewData: APIErrorViewData,
        customCloseButtonAction: (() -> Unit)? = null,
        customTryAgainButtonAction: (() -> Unit)? = null,
        customSettingsButtonAction: (() -> Unit)? = null,
        customButtonAction: (() -> Unit)? = null
    ) {}

}
