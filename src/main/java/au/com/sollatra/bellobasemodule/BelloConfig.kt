/*
 * Holds process-wide settings and hooks shared across modules as top-level properties. The host
 * assigns the Application, theme flags, callbacks, listeners and preference factories, and other
 * code reads them directly. Many of these are nullable with no default, so readers must handle an
 * unset value.
 */
package au.com.sollatra.bellobasemodule

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.bellobasemodule.router.BaseModuleLifeCycleManager
import au.com.sollatra.bellobasemodule.router.IModuleConfig
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker

import kotlin.time.TimeSource

var darkThemeEnabled: Boolean = false

var systemModeColor: Boolean = false

var context: Application? = null
/**
 * Throws NullPointerException when read before context is assigned, so callers such as ThemeHelper
 * need the Application set first.
 */
val appContext: Application
    get() = context!!

var conversationId: String? = null

var appInstallationId: String = String.empty()

val hasTelecomFeature: Boolean
get() {
    // Returns false when no context is set. Android 13 and later check the telecom feature, and
    // older versions check the connection-service feature.
    return context?.applicationContext?.packageManager?.let { packageManager ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM)
        } else {
            packageManager.hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE)
        }
    } ?: false
}

// Set up IModuleConfig to be used across modules
val moduleConfig: IModuleConfig
    get() = lifeCycleManager.getModuleConfig()
/**
 * This is a single shared instance, and moduleConfig calls it on every read instead of keeping a
 * copy.
 */
val lifeCycleManager = BaseModuleLifeCycleManager()

var onMessageSentCallback: (() -> Unit)? = null

var onCallEndedCallback: (() -> Unit)? = null

fun isAudioCallingEnabled() : Boolean{
    // Always returns true, and no setting changes it.
    return true
}
var callScreenLogoResId: Int? = null

// Retail Listeners
var retailListeners: RetailListeners? = null

// Conversation menu items
var conversationMenuItems: List<ConversationMenuItem> = listOf(ConversationMenuItem.Report, ConversationMenuItem.Delete)

var getAppSharedPreferences: ((Context) -> SharedPreferences)? = null

var getPermissionSharedPreferences: ((Context) -> SharedPreferences)? = null

var bottomNavigationListener: BottomNavigationListener? = null

var iconToolbarMenu: Int? = null

var globalTenant: TenantForAppType = TenantForAppType.DOMESTIC_APP

var belloAnalyticsTracker: IBelloAnalyticsTracker? = null

var navigator: IGlobalInboxNavigator? = null

var inboxReceivedService: IInboxReceivedService? = null

/**
 * Monotonic marks are unaffected by wall-clock changes, so they suit measuring elapsed time.
 */
val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic
