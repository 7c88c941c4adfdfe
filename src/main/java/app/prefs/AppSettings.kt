/*
 * Keeps the app's settings in one shared PrefsStore held in a top-level variable, and reads or
 * writes each setting under a fixed or built string key. Context.init must run first; until then
 * every read gives null or its fallback, and the safe calls skip every write. AppSettings forwards
 * to the same functions as JVM static methods.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import app.cache.getPrimaryRepositoryProvider
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.valueOrDefault

/**
 * Holds the Context given to init in a static field, hence the suppressed lint leak warning.
 */
@SuppressLint("StaticFieldLeak")
var instance: PrefsStore? = null

// Creates the shared store only on the first call.
fun Context.init() {
    // A later call with another Context keeps the first store and its preference file.
    if (instance == null) instance = PrefsStore(this)
}

val dismissibleSignUpDate: String?
    get() = instance?.getString("dismissibleSignUpDate")
val dismissibleSignUpCloseTimes: String?
    get() = instance?.getString("dismissibleSignUpCloseTimes")

val unmissableAdCloseDate: String?
    get() = instance?.getString("unmissableAdCloseDate")
/**
 * The stored string goes to valueOrDefault with the provider's API key as the fallback, or an
 * empty string when the config or provider is missing; the other enquiry fields do the same with
 * site id, device id and region.
 */
val enquiryName: String
    get() =
        instance?.getString("enquiryName", null)
            .valueOrDefault(AppContextProvider.getAppConfig()?.getPrimaryRepositoryProvider()?.getApiKey() ?: "")
val enquiryEmail: String
    get() =
        instance?.getString("enquiryEmail", null)
            .valueOrDefault(AppContextProvider.getAppConfig()?.getPrimaryRepositoryProvider()?.getSiteId() ?: "")
val enquiryPhone: String
    get() =
        instance?.getString("enquiryPhone", null)
            .valueOrDefault(AppContextProvider.getAppConfig()?.getPrimaryRepositoryProvider()?.getDeviceId() ?: "")
val enquiryPostcode: String
    get() =
        instance?.getString("enquiryPostcode", null)
            .valueOrDefault(AppContextProvider.getAppConfig()?.getPrimaryRepositoryProvider()?.getRegion() ?: "")
val environment: String?
    get() = instance?.getString("environment")
/**
 * Stored as one comma-joined string; an empty string is filtered out before split, so it yields an
 * empty set rather than one empty id. Example: "a,b" gives {"a","b"}.
 */
val notificationListUnreadIds: Set<String>
    get() =
        instance?.getString("notificationListUnreadIds")
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.toSet()
            .valueOrDefault(emptySet())
/**
 * Null means the key was never written or there is no store, since getBoolean checks that the key
 * exists; false appears only when it was stored.
 */
val notificationRequest: Boolean?
    get() = instance?.getBoolean("notificationRequest")

/**
 * The key is the make plus a fixed suffix, so each make has its own date; a null make becomes the
 * text "null", as in "nullstickyBuyFooterAdCloseDate".
 */
fun getStickyBuyFooterAdCloseDate(make: String?): String? = instance?.getString("${make}stickyBuyFooterAdCloseDate")

fun getStickyEditorialFooterAdCloseDate(make: String?): String? = instance?.getString("${make}stickyEditorialFooterAdCloseDate")

fun setUnmissableAdCloseDate(closeDate: String) {
    instance?.putString("unmissableAdCloseDate", closeDate)
}

fun setEnvironment(environment: String) {
    instance?.putString("environment", environment)
}

fun setDismissibleSignUpCloseTimes(times: String) {
    instance?.putString("dismissibleSignUpCloseTimes", times)
}

fun setDismissibleSignUpDate(closeDate: String) {
    instance?.putString("dismissibleSignUpDate", closeDate)
}

fun setStickyBuyFooterAdCloseDate(
    make: String?,
    closeDate: String,
) {
    // Builds the key exactly as the getter does; otherwise reads would miss this date.
    instance?.putString("${make}stickyBuyFooterAdCloseDate", closeDate)
}

fun setStickyEditorialFooterAdCloseDate(
    make: String?,
    closeDate: String,
) {
    instance?.putString("${make}stickyEditorialFooterAdCloseDate", closeDate)
}

fun setEnabledFlag(
    id: String,
    env: String,
    enabled: Boolean,
) {
    // The key is id and env joined with no separator, e.g. "chat" and "prod" give "chatprod";
    // getEnabledFlag builds the same key.
    instance?.putBoolean("$id$env", enabled)
}

fun getEnabledFlag(
    id: String,
    env: String,
) = instance?.getBoolean("$id$env")

fun setNotificationRequest(isRequestNotifications: Boolean) {
    instance?.putBoolean("notificationRequest", isRequestNotifications)
}

fun setNotificationListUnreadIds(ids: Set<String>) {
    // An empty set is stored as an empty string, which the getter reads back as an empty set.
    instance?.putString(
        "notificationListUnreadIds",
        ids.joinToString(separator = ","),
    )
}

/** The shared store under the name other packages use; the same store as [instance]. */
var prefsStore: PrefsStore?
    get() = instance
    set(value) {
        // Assigning here replaces the store that every function in this file uses.
        instance = value
    }

/**
 * The settings above for callers that reach them through one holder, with getter and setter
 * calls.
 */
object AppSettings {
    val environment: String?
        @JvmName("environmentValue") get() = app.prefs.environment

    @JvmStatic
    fun getEnvironment(): String? = app.prefs.environment

    @JvmStatic
    fun setEnvironment(environment: String) = app.prefs.setEnvironment(environment)

    @JvmStatic
    fun getDismissibleSignUpDate(): String? = dismissibleSignUpDate

    @JvmStatic
    fun setDismissibleSignUpDate(closeDate: String) = app.prefs.setDismissibleSignUpDate(closeDate)

    @JvmStatic
    fun getDismissibleSignUpCloseTimes(): String? = dismissibleSignUpCloseTimes

    @JvmStatic
    fun setDismissibleSignUpCloseTimes(times: String) = app.prefs.setDismissibleSignUpCloseTimes(times)

    @JvmStatic
    fun getUnmissableAdCloseDate(): String? = unmissableAdCloseDate

    @JvmStatic
    fun setUnmissableAdCloseDate(closeDate: String) = app.prefs.setUnmissableAdCloseDate(closeDate)

    @JvmStatic
    fun getNotificationRequest(): Boolean? = notificationRequest

    @JvmStatic
    fun setNotificationRequest(isRequestNotifications: Boolean) = app.prefs.setNotificationRequest(isRequestNotifications)

    @JvmStatic
    fun getNotificationListUnreadIds(): Set<String> = notificationListUnreadIds

    @JvmStatic
    fun setNotificationListUnreadIds(ids: Set<String>) = app.prefs.setNotificationListUnreadIds(ids)
}
