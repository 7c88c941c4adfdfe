package legacy

import android.content.Context
import android.content.SharedPreferences

/**
 * The sign-in of older app versions (access token and member id), read once at start to move it
 * into the current membership session, then cleared.
 */
object LegacySession {

    private const val PREFS_NAME = "legacy_session"
    private const val KEY_ACCESS_TOKEN = "accessToken"
    private const val KEY_MEMBER_ID = "memberId"

    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** Null before [init] or when no legacy sign-in is stored. */
    val accessToken: String?
        get() = preferences?.getString(KEY_ACCESS_TOKEN, null)

    val memberId: String?
        get() = preferences?.getString(KEY_MEMBER_ID, null)

    fun clear() {
        preferences?.edit()?.clear()?.apply()
    }
}
