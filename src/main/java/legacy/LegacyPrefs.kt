package legacy

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences file of older app versions, still written for values they read.
 */
class LegacyPrefs(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val PREFS_NAME = "legacy_prefs"
    }
}
