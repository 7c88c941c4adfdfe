/*
 * Adapts error-view clicks to plain callbacks supplied at construction, and ignores the error data
 * that each click carries.
 */
package au.com.sollatra.bellobasemodule

import android.view.View

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.GlobalErrorClickHandler

class BaseModuleFragmentGlobalErrorClickHandler internal constructor(
    private val onCloseClickAction: () -> Unit,
    private val onTryAgainClickAction: () -> Unit,
    private val onCustomActionClickAction: (() -> Unit)?
): GlobalErrorClickHandler {
    override fun onCloseClick(view: View, error: APIErrorViewData) {
        onCloseClickAction.invoke()
    }

    override fun onCustomActionClick(view: View, error: APIErrorViewData) {
        // With no custom action given, the click does nothing.
        onCustomActionClickAction?.invoke()
    }

    override fun onSettingsClick(view: View, data: APIErrorViewData) {
        // Settings clicks keep the interface's default behaviour and use no callback.
        super.onSettingsClick(view, data)
    }

    override fun onTryAgainClick(view: View, error: APIErrorViewData) {
        onTryAgainClickAction.invoke()
    }
}
