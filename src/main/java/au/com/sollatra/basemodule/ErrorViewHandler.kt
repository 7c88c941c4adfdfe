/*
 * Declares how a screen shows API error views: an inline view, and a global view whose close,
 * try-again, settings and extra buttons can each take a custom action.
 */
package au.com.sollatra.basemodule

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ErrorViewHandler {
    fun showErrorView(data: APIErrorViewData) {}

    fun showGlobalErrorViewWithActions(
        data: APIErrorViewData,
        customCloseButtonAction: (() -> Unit)?,
        customTryAgainButtonAction: (() -> Unit)?,
        customSettingsButtonAction: (() -> Unit)?,
        customButtonAction: (() -> Unit)?,
    ) {
    }

    /**
     * The only member without a body, so implementers must supply it; each action defaults to
     * null.
     */
    fun showGlobalErrorView(
        apiErrorViewData: APIErrorViewData,
        customCloseButtonAction: (() -> Unit)? = null,
        customTryAgainButtonAction: (() -> Unit)? = null,
        customSettingsButtonAction: (() -> Unit)? = null,
        customButtonAction: (() -> Unit)? = null
    )
}
