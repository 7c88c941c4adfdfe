package au.com.sollatra.globalapp

import android.app.Application
import router.BaseModule
import router.ModuleConfig

/**
 * Routes and services of the app shell itself: the main tabs, the in-app web view that screens
 * open through app://buying/webViewActivity, and the app-wide services that the other modules look
 * up through the router but that no module of their own registers (the tenant settings, the splash
 * and session screens, sign-out, feature flags and the inbox bridges).
 */
class GlobalAppModule(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerRouterActivity("app://globalapp/MainActivity", MainActivity::class.java)
        // Left out until they compile: the web view route (WebViewActivity) and the services
        // AppSettings -> TenantAppConfig, SplashNavigator -> SplashNavigatorImpl,
        // SessionProvider -> DefaultSessionProvider, SignOutHandler -> SignOutHelper,
        // FeatureFlags -> MerlinFeatureToggles, IInboxReceivedService -> InboxReceivedServiceImpl,
        // IBelloAnalyticsTracker -> BelloAnalyticsTracker, IGlobalInboxNavigator -> GlobalInboxNavigator.
    }
}
