/*
 * Gives app code lazy access to services resolved through Router.instance, keeping each one in a
 * file-level private variable after the first successful lookup. The Context receivers on the
 * getters are never read, so every Context shares the same instances. Most getters resolve on
 * demand, but the inbox service is filled only by initBelloInbox, which also wires it with app
 * config, tenant, tracker and preference factories, so that call must come before inboxService is
 * read. The membership cache can also be set directly through setMembershipService and read
 * without a lookup through getCachedMembershipService.
 */
package app.evvovo

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.os.bundleOf

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import au.com.sollatra.myaccountmodule.service.MyAccountService

import app.membership.lanvira.SavedItemsFacade
import app.notifications.NotificationsFeature
import app.feature.FeatureFlags
import app.compose.callbacks.ComposeCallback
import app.hmc.ActivityProvider
import app.notification.service.NotificationActionDataSource
import app.permissions2.PermissionRejectionStore
import app.permissions2.PermissionRejectionPrefs
import app.session2.AppSettings
import app.session2.SessionProvider
import app.prefs.PrefsStore
import app.prefs.prefsStore
import auth.SignOutHandler
import splash.SplashNavigator
import router.Router
import app.functional.UnaryFunction
import com.sollatra.au.globalmembershipmodule.service.MembershipService

private var _sessionService: AppSettings? = null

/**
 * Each getter here follows one pattern: a null from Router is not cached, so the lookup repeats on
 * every access until the service resolves, after which the stored instance is returned without
 * asking Router again.
 */
val Context.sessionService: AppSettings?
        get() {
            if (_sessionService == null) {
                _sessionService = Router.instance.getService(AppSettings::class.java)
            }

            return _sessionService
        }

private var _sessionManager: SessionProvider? = null

val Context.sessionManager: SessionProvider?
    get() {
        if (_sessionManager == null) {
            _sessionManager = Router.instance.getService(SessionProvider::class.java)
        }

        return _sessionManager
    }

private var globalInboxNavigator: IGlobalInboxNavigator? = null

/**
 * Unlike the getters, this calls setNavigationParams on every call, so the one shared navigator
 * carries the navHostId from the latest call, whichever caller passed it.
 */
fun getGlobalInboxNavigator(@IdRes navHostId: Int): IGlobalInboxNavigator? {
    if (globalInboxNavigator == null) {
        globalInboxNavigator = Router.instance.getService(IGlobalInboxNavigator::class.java)
    }
    globalInboxNavigator?.setNavigationParams(bundleOf("navHostId" to navHostId))
    return globalInboxNavigator
}

private var _notificationService: SplashNavigator? = null

val Context.notificationService: SplashNavigator?
    get() {
        if (_notificationService == null) {
            _notificationService = Router.instance.getService(SplashNavigator::class.java)
        }

        return _notificationService
    }

private var trackingService: ComposeCallback? = null

val Context.navigationService: ComposeCallback?
    get() {
        if (trackingService == null) {
            trackingService = Router.instance.getService(ComposeCallback::class.java)
        }

        return trackingService
    }

private var _cacheService: NotificationActionDataSource? = null

val Context.cacheService: NotificationActionDataSource?
    get() {
        if (_cacheService == null) {
            _cacheService = Router.instance.getService(NotificationActionDataSource::class.java)
        }

        return _cacheService
    }

private var _inboxService: IBelloInboxService? = null

/**
 * Reads the cache only, with no Router fallback.
 */
val Context.inboxService: IBelloInboxService?
    get() {
        return _inboxService
    }


private var _membershipService: MembershipService? = null
val Context.membershipService: MembershipService?
    get() {
        if (_membershipService == null) {
            _membershipService = Router.instance.getService(MembershipService::class.java)
        }

        return _membershipService
    }
/**
 * Returns only what membershipService or setMembershipService has stored, without any Router
 * lookup, so it is null before either runs.
 */
val getCachedMembershipService: MembershipService?
    get() {
        return _membershipService
    }


private var _featureFlags: SavedItemsFacade? = null

val Context.featureFlags: SavedItemsFacade?
    get() {
        if (_featureFlags == null) {
            _featureFlags = Router.instance.getService(SavedItemsFacade::class.java)
        }

        return _featureFlags
    }

private var _policyService: FeatureFlags? = null

val Context.policyService: FeatureFlags?
    get() {
        if (_policyService == null) {
            _policyService = Router.instance.getService(FeatureFlags::class.java)
        }

        return _policyService
    }

private var _myAccountService: MyAccountService? = null

val Context.myAccountService: MyAccountService?
    get() {
        if (_myAccountService == null) {
            _myAccountService = Router.instance.getService(MyAccountService::class.java)
        }

        return _myAccountService
    }


private var _dealerService: ActivityProvider? = null

val Context.dealerService: ActivityProvider?
    get() {
        if (_dealerService == null) {
            _dealerService = Router.instance.getService(ActivityProvider::class.java)
        }

        return _dealerService
    }

private var _analyticsService: NotificationsFeature? = null

val Context.analyticsService: NotificationsFeature?
    get() {
        if (_analyticsService == null) {
            _analyticsService = Router.instance.getService(NotificationsFeature::class.java)
        }

        return _analyticsService
    }

private var _redbookInboxService: SignOutHandler? = null

val Context.redbookInboxService: SignOutHandler?
    get() {
        if (_redbookInboxService == null) {
            _redbookInboxService = Router.instance.getService(SignOutHandler::class.java)
        }

        return _redbookInboxService
    }

fun initBelloInbox(
    @DrawableRes voiceCallIconResId: Int,
    permissionsPreferencesHelper: PermissionRejectionStore
) {
    // The inbox service is resolved and cached even when the initialization below is skipped.
    if (_inboxService == null) {
        _inboxService = Router.instance.getService(IBelloInboxService::class.java)
    }
    val belloInboxApiManager =
        Router.instance.getService(IInboxReceivedService::class.java)
    val belloAnalyticsTracker =
        Router.instance.getService(IBelloAnalyticsTracker::class.java)
    // Inbox preferences come from the shared PrefsStore through getPreferences, which creates that
    // store on first use.
    val prefsFactory =
        UnaryFunction<Context, SharedPreferences> { context ->
            context.getPreferences()
        }
    // Initialization runs only when Router supplies an IInboxReceivedService; the analytics
    // tracker is passed on whether or not it resolved.
    if (belloInboxApiManager != null) {
        // AppContextProvider.appConfig() is force-unwrapped twice, so a null config at this point
        // throws NullPointerException.
        _inboxService?.initBelloInboxApplication(
            AppContextProvider.appConfig()!!,
            AppContextProvider.appConfig()!!.appIdentifier(),
            belloInboxApiManager,
            belloAnalyticsTracker,
            AppConfig.tenantConfig().getTenant(),
            iconToolbarMenu = voiceCallIconResId,
            getSharedPreferences = prefsFactory::invoke,
            // Permission preferences come from the helper itself when it exposes them
            getPermissionSharedPreferences = (if (permissionsPreferencesHelper is PermissionRejectionPrefs) {
                val permissionStore = permissionsPreferencesHelper
                // The supplied Context is ignored; the same prefs object is returned for every
                // call.
                UnaryFunction<Context, SharedPreferences> { context ->
                    permissionStore.prefs
                }
            } else {
                // Otherwise permission preferences fall back to the same store used for
                // getSharedPreferences.
                prefsFactory
            })::invoke
        )
    }
}

/**
 * Reuses prefsStore when it is set; otherwise builds a PrefsStore from this Context, stores it in
 * prefsStore so later calls reuse it, and returns its preferences.
 */
private fun Context.getPreferences(): SharedPreferences {
    return prefsStore?.getPreferences()
        ?: PrefsStore(this).also {
            prefsStore = it
        }.getPreferences()
}

/**
 * Overwrites the cache, null included; after a null, the membershipService getter looks the
 * service up from Router again, while getCachedMembershipService returns null.
 */
fun setMembershipService(membershipService: MembershipService?) {
    _membershipService = membershipService
}
