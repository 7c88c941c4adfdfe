/*
 * Wraps Android SharedPreferences for string and boolean settings, opening the environment's
 * preference file on every call. Writes use apply, so memory updates at once and the disk write
 * happens in the background.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import au.com.sollatra.basemodule.AppConfig
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class PrefsStore(
    private val mContext: Context,
) {
    /**
     * Built once at construction, so each environment name gets its own preference file.
     */
    private val prefsName: String = "retail.config.${AppConfig.environmentName()}"

    companion object {
        const val DEFAULT_MODE: Int = Context.MODE_PRIVATE
    }

    open fun putString(
        sKey: String,
        sValue: String,
    ) {
        val editor: SharedPreferences.Editor = getPreferences().edit()
        editor.putString(sKey, sValue)
        editor.apply()
    }

    open fun getString(
        sKey: String,
        defaultValue: String? = null,
    ): String? = getPreferences().getString(sKey, defaultValue)

    open fun putBoolean(
        sKey: String,
        sValue: Boolean,
    ) {
        val editor: SharedPreferences.Editor = getPreferences().edit()
        editor.putBoolean(sKey, sValue)
        editor.apply()
    }

    open fun getBoolean(sKey: String): Boolean? =
        when {
            // Checks contains first so that an absent key gives null rather than the false
            // default.
            getPreferences().contains(sKey) -> getPreferences().getBoolean(sKey, false)
            else -> null
        }

    fun getPreferences(): SharedPreferences {
        return mContext.getSharedPreferences(prefsName, DEFAULT_MODE)
    }
}
