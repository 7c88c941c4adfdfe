package environment

import android.content.Context
import android.content.SharedPreferences
import app.session.MembershipSessionInfo
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * App-wide values the request headers, the trackers and the start screens read: the analytics
 * ids of this installation and session, the WAF token, the Adobe visitor id, the install date and
 * the chosen colour mode. The ids of the session and the screen on show come from
 * [app.environment.Environment2]; the rest is kept in preferences once [init] has run.
 */
object Environment {

    private const val PREFS_NAME = "environment"
    private const val KEY_APP_INSTANCE_ID = "app_instance_id"
    private const val KEY_WAF_TOKEN = "waf_token"
    private const val KEY_VISITOR_ID = "visitor_id"
    private const val KEY_INSTALL_DATE = "install_date"
    private const val KEY_SESSION_EXPIRED = "session_expired"
    private const val KEY_BANNER_DISMISSED = "notification_banner_dismissed"

    @Volatile
    private var preferences: SharedPreferences? = null

    /** Null before the application is attached; reads then give null and writes are dropped. */
    internal val prefs: SharedPreferences?
        get() = preferences
            ?: AppContextProvider.contextOrNull?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** Keeps the analytics app instance id the trackers hand over. */
    fun logToken(appInstanceId: String) {
        prefs?.edit()?.putString(KEY_APP_INSTANCE_ID, appInstanceId)?.apply()
    }

    fun gaAppInstanceId(): String? = prefs?.getString(KEY_APP_INSTANCE_ID, null)

    fun sessionId(): String? = app.environment.Environment2.getSessionId()

    fun gaSessionId(): String? = app.environment.Environment2.getGaSessionId()

    fun wafToken(): String? = prefs?.getString(KEY_WAF_TOKEN, null)

    fun setWafToken(token: String) {
        prefs?.edit()?.putString(KEY_WAF_TOKEN, token)?.apply()
    }

    /** The Adobe Experience Cloud id saved by [setVisitorId]. */
    fun aepEcid(): String? = prefs?.getString(KEY_VISITOR_ID, null)

    fun setVisitorId(visitorId: String) {
        prefs?.edit()?.putString(KEY_VISITOR_ID, visitorId)?.apply()
    }

    /** The day ("yyyy-MM-dd") of the first launch; null until it is set. */
    fun getInstallDate(): String? = prefs?.getString(KEY_INSTALL_DATE, null)

    fun setInstallDate(date: String) {
        prefs?.edit()?.putString(KEY_INSTALL_DATE, date)?.apply()
    }

    fun isSessionExpired(): Boolean = prefs?.getBoolean(KEY_SESSION_EXPIRED, false) ?: false

    fun setSessionExpired(expired: Boolean) {
        prefs?.edit()?.putBoolean(KEY_SESSION_EXPIRED, expired)?.apply()
    }

    fun isBannerDismissed(): Boolean = prefs?.getBoolean(KEY_BANNER_DISMISSED, false) ?: false

    fun setBannerDismissed(dismissed: Boolean) {
        prefs?.edit()?.putBoolean(KEY_BANNER_DISMISSED, dismissed)?.apply()
    }

    fun clearBanner() {
        prefs?.edit()?.remove(KEY_BANNER_DISMISSED)?.apply()
    }

    /** The name of the screen on show; null while none is set. */
    fun screenName(): String? = app.environment.Environment2.currentScreenName()

    fun getScreenName(): String? = screenName()

    /** A new, empty cache of mapped components for one page. */
    fun createComponentCache(): HashMap<String, TQTypeBase> = HashMap()

    /**
     * The chosen colour mode as its [ColorModeType.type]. The store keeps the position of the item
     * picked in the colour-mode list (0 light, 1 dark, 2 system default), 0 until one is picked.
     */
    fun getColorModeType(): Int =
        (ColorModeType.fromPosition(MembershipSessionInfo.getSelectedColorMode()) ?: ColorModeType.SYSTEM).type

    /** The chosen colour mode as its [ColorModeType] name; null for an unknown stored value. */
    fun getColorModeSetting(): String? = ColorModeType.fromType(getColorModeType())?.name
}

fun getScreenName(): String? = Environment.screenName()

fun setSessionExpired(expired: Boolean) = Environment.setSessionExpired(expired)
