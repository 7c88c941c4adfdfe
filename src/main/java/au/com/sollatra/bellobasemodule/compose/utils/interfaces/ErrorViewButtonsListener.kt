package au.com.sollatra.bellobasemodule.compose.utils.interfaces

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

/**
 * What the error view's buttons do; each gets the error being shown.
 */
interface ErrorViewButtonsListener {
    fun onSettingsClick(apiErrorViewData: APIErrorViewData?)
    fun onTryAgainClick(apiErrorViewData: APIErrorViewData?)
    fun onCloseClick(apiErrorViewData: APIErrorViewData?)
    fun onCustomActionClick(apiErrorViewData: APIErrorViewData?)
}
