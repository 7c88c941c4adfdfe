package app.environment

import android.content.Context
import android.content.SharedPreferences
import au.com.sollatra.basemodule.AppContextProvider

/**
 * The ids of the current analytics session and the screen on show, read by the request headers,
 * the ad targeting and the screen mappers; each is null until the app sets one. It also keeps,
 * across launches, the counts of significant events and the date of the last in-app review
 * request, which decide when the review is asked for again.
 */
object Environment2 {

    private const val PREFS_NAME = "app_environment"
    private const val KEY_SIGNIFICANT_EVENTS = "significant_events_count"
    private const val KEY_TOTAL_SIGNIFICANT_EVENTS = "total_significant_events_count"
    private const val KEY_LAST_REVIEW_REQUEST_DATE = "last_review_request_date"

    /** Null before the application is attached; the counts then read as 0 and are not kept. */
    private val prefs: SharedPreferences?
        get() = AppContextProvider.contextOrNull?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Volatile
    private var screenName: String? = null

    @Volatile
    private var gaClientId: String? = null

    @Volatile
    private var sessionId: String? = null

    @Volatile
    private var gaSessionId: String? = null

    @Volatile
    private var enabled: Boolean = false

    /** The name of the screen on show. */
    fun currentScreenName(): String? = screenName

    fun setScreenName(name: String?) {
        screenName = name
    }

    /** True while the notifications badge of the account menu is to stay hidden. */
    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /** The analytics client id of this installation. */
    fun getGaClientId(): String? = gaClientId

    fun setGaClientId(id: String?) {
        gaClientId = id
    }

    /** The id of the current app session. */
    fun getSessionId(): String? = sessionId

    fun setSessionId(id: String?) {
        sessionId = id
    }

    /** The id of the current analytics session. */
    fun getGaSessionId(): String? = gaSessionId

    fun setGaSessionId(id: String?) {
        gaSessionId = id
    }

    /** Significant events since the review counters were last reset. */
    fun getSignificantEventsCount(): Int = prefs?.getInt(KEY_SIGNIFICANT_EVENTS, 0) ?: 0

    fun setSignificantEventsCount(count: Int) {
        prefs?.edit()?.putInt(KEY_SIGNIFICANT_EVENTS, count)?.apply()
    }

    fun resetSignificantEventsCount() = setSignificantEventsCount(0)

    /** Significant events since the last review request. */
    fun getTotalSignificantEventsCount(): Int = prefs?.getInt(KEY_TOTAL_SIGNIFICANT_EVENTS, 0) ?: 0

    fun setTotalSignificantEventsCount(count: Int) {
        prefs?.edit()?.putInt(KEY_TOTAL_SIGNIFICANT_EVENTS, count)?.apply()
    }

    fun resetTotalSignificantEventsCount() = setTotalSignificantEventsCount(0)

    /** The day ("yyyy-MM-dd") the in-app review was last asked for; null if never. */
    fun getLastReviewRequestDate(): String? = prefs?.getString(KEY_LAST_REVIEW_REQUEST_DATE, null)

    fun setLastReviewRequestDate(date: String?) {
        prefs?.edit()?.putString(KEY_LAST_REVIEW_REQUEST_DATE, date)?.apply()
    }
}
