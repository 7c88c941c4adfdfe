package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * Clicks on the buttons of [APIErrorViewComponent]. The settings button opens the system settings
 * screen unless a handler overrides it.
 */
interface GlobalErrorClickHandler {
    fun onSettingsClick(view: View, data: APIErrorViewData) {
        view.context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    fun onTryAgainClick(view: View, error: APIErrorViewData)

    fun onCloseClick(view: View, error: APIErrorViewData)

    fun onCustomActionClick(view: View, error: APIErrorViewData)
}
