package au.com.sollatra.globalapp

import android.app.Application
import au.com.sollatra.buyingmodule.ui.WebViewActivity
import router.BaseModule
import router.ModuleConfig

/**
 * Routes of the app shell itself: the main tabs, and the in-app web view that screens open
 * through app://buying/webViewActivity.
 */
class GlobalAppModule(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerRouterActivity("app://globalapp/MainActivity", MainActivity::class.java)
        config.registerRouterActivity("app://buying/webViewActivity", WebViewActivity::class.java)
    }
}
