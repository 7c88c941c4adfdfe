package au.com.sollatra.globalapp

import android.app.Application
import app.feature.FeatureFlags
import app.inbox2.GlobalInboxNavigator
import app.valnotix.InboxReceivedServiceImpl
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import app.session2.AppSettings
import app.session2.DefaultSessionProvider
import app.session2.SessionProvider
import app.signout3.SignOutHelper
import auth.SignOutHandler
import config.TenantAppConfig
import merlin.toggle.MerlinFeatureToggles
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import au.com.sollatra.buyingmodule.ui.WebViewActivity
import au.com.sollatra.routerservicesmodule.globalinbox.tracking.BelloAnalyticsTracker
import router.BaseModule
import router.ModuleConfig
import splash.SplashNavigator
import splash.SplashNavigatorImpl

/**
 * Routes and services of the app shell itself: the main tabs, the in-app web view that screens
 * open through app://buying/webViewActivity, and the app-wide services that the other modules look
 * up through the router but that no module of their own registers (the tenant settings, the splash
 * and session screens, sign-out, feature flags and the inbox bridges).
 */
class GlobalAppModule(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerRouterActivity("app://globalapp/MainActivity", MainActivity::class.java)
        config.registerRouterActivity("app://buying/webViewActivity", WebViewActivity::class.java)
        config.registerService(SplashNavigator::class.java, SplashNavigatorImpl::class.java)
        config.registerService(IBelloAnalyticsTracker::class.java, BelloAnalyticsTracker::class.java)
        config.registerService(AppSettings::class.java, TenantAppConfig::class.java)
        config.registerService(SessionProvider::class.java, DefaultSessionProvider::class.java)
        config.registerService(SignOutHandler::class.java, SignOutHelper::class.java)
        config.registerService(FeatureFlags::class.java, MerlinFeatureToggles::class.java)
        config.registerService(IGlobalInboxNavigator::class.java, GlobalInboxNavigator::class.java)
        config.registerService(IInboxReceivedService::class.java, InboxReceivedServiceImpl::class.java)
    }
}
