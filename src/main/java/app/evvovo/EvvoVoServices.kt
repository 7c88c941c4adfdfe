/*
 * Each function returns a Context extension property unchanged, so none adds caching, creation or
 * null handling of its own, and both forms of a pair give the same object for the same Context.
 * The @JvmName names let Java callers tell the forms apart: the receiver form ends in Of and the
 * argument form in For, as in getSessionServiceOf(context) and getSessionServiceFor(context).
 * Without these names, each pair would compile to the same static method taking a Context in this
 * file's class, and the two would clash.
 */
package app.evvovo

import android.content.Context

import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.myaccountmodule.service.MyAccountService

import app.membership.lanvira.SavedItemsFacade
import app.notifications.NotificationsFeature
import app.feature.FeatureFlags
import app.compose.callbacks.ComposeCallback
import app.hmc.ActivityProvider
import app.notification.service.NotificationActionDataSource
import app.session2.AppSettings
import auth.SignOutHandler
import splash.SplashNavigator
import com.sollatra.au.globalmembershipmodule.service.MembershipService

/*
 * Function forms of the service getters in EvvoVo.kt, callable both on a Context (the app's
 * AppConfig) and with the Context as argument. They share the caches of the properties there.
 */

@JvmName("getSessionServiceOf")
fun Context.getSessionService(): AppSettings? = sessionService

/**
 * Gives the same result as the receiver form above; it only moves the Context from receiver to
 * argument.
 */
@JvmName("getSessionServiceFor")
fun getSessionService(context: Context): AppSettings? = context.sessionService

/**
 * Reads sessionService too, so it returns the same AppSettings object as getSessionService under a
 * second name.
 */
@JvmName("getAppSettingsOf")
fun Context.getAppSettings(): AppSettings? = sessionService

@JvmName("getAppSettingsFor")
fun getAppSettings(context: Context): AppSettings? = context.sessionService

/**
 * Returns the notificationService property as a SplashNavigator, and callers get null whenever
 * that property is null.
 */
@JvmName("getNotificationServiceOf")
fun Context.getNotificationService(): SplashNavigator? = notificationService

@JvmName("getNotificationServiceFor")
fun getNotificationService(context: Context): SplashNavigator? = context.notificationService

@JvmName("getNavigationServiceOf")
fun Context.getNavigationService(): ComposeCallback? = navigationService

@JvmName("getNavigationServiceFor")
fun getNavigationService(context: Context): ComposeCallback? = context.navigationService

/**
 * Another name for navigationService, so it and getNavigationService return the same
 * ComposeCallback.
 */
@JvmName("getComposeCallbackOf")
fun Context.getComposeCallback(): ComposeCallback? = navigationService

@JvmName("getComposeCallbackFor")
fun getComposeCallback(context: Context): ComposeCallback? = context.navigationService

@JvmName("getCacheServiceOf")
fun Context.getCacheService(): NotificationActionDataSource? = cacheService

@JvmName("getCacheServiceFor")
fun getCacheService(context: Context): NotificationActionDataSource? = context.cacheService

@JvmName("getInboxServiceOf")
fun Context.getInboxService(): IBelloInboxService? = inboxService

@JvmName("getInboxServiceFor")
fun getInboxService(context: Context): IBelloInboxService? = context.inboxService

@JvmName("getMembershipServiceOf")
fun Context.getMembershipService(): MembershipService? = membershipService

@JvmName("getMembershipServiceFor")
fun getMembershipService(context: Context): MembershipService? = context.membershipService

/**
 * Returns the featureFlags property typed as SavedItemsFacade; the return type is the property's,
 * whatever the function is called.
 */
@JvmName("getFeatureFlagsOf")
fun Context.getFeatureFlags(): SavedItemsFacade? = featureFlags

@JvmName("getFeatureFlagsFor")
fun getFeatureFlags(context: Context): SavedItemsFacade? = context.featureFlags

@JvmName("getPolicyServiceOf")
fun Context.getPolicyService(): FeatureFlags? = policyService

@JvmName("getPolicyServiceFor")
fun getPolicyService(context: Context): FeatureFlags? = context.policyService

@JvmName("getMyAccountServiceOf")
fun Context.getMyAccountService(): MyAccountService? = myAccountService

@JvmName("getMyAccountServiceFor")
fun getMyAccountService(context: Context): MyAccountService? = context.myAccountService

@JvmName("getDealerServiceOf")
fun Context.getDealerService(): ActivityProvider? = dealerService

@JvmName("getDealerServiceFor")
fun getDealerService(context: Context): ActivityProvider? = context.dealerService

@JvmName("getAnalyticsServiceOf")
fun Context.getAnalyticsService(): NotificationsFeature? = analyticsService

@JvmName("getAnalyticsServiceFor")
fun getAnalyticsService(context: Context): NotificationsFeature? = context.analyticsService

@JvmName("getRedbookInboxServiceOf")
fun Context.getRedbookInboxService(): SignOutHandler? = redbookInboxService

@JvmName("getRedbookInboxServiceFor")
fun getRedbookInboxService(context: Context): SignOutHandler? = context.redbookInboxService

/**
 * Reads redbookInboxService, so it returns the same SignOutHandler as getRedbookInboxService.
 */
@JvmName("getInboxNavHostServiceOf")
fun Context.getInboxNavHostService(): SignOutHandler? = redbookInboxService

@JvmName("getInboxNavHostServiceFor")
fun getInboxNavHostService(context: Context): SignOutHandler? = context.redbookInboxService
