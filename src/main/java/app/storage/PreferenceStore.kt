/*
 * Wraps one private SharedPreferences file, named per environment, with typed put and get methods.
 * Each write opens its own editor and calls apply(), which updates memory at once and writes to
 * disk in the background. Maps are stored as their toString text, and nothing here parses that
 * text back. The companion holds the key strings that SessionPrefs uses, reachable through the Key
 * alias.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import au.com.sollatra.basemodule.AppConfig

open class PreferenceStore(private val mContext: Context) {
    /**
     * Key.PREFS_NAME is the companion's "retail.config", so with an environment name of "prod" the
     * file is "retail.config.prod"; each environment keeps separate values, and changing either
     * part starts from an empty file.
     */
    private val prefsName = "${Key.PREFS_NAME}.${AppConfig.environmentName()}"

    fun putBoolean(sKey: String, bValue: Boolean) {
        getPreferences().edit().apply {
            putBoolean(sKey, bValue)
            apply()
        }
    }

    /**
     * Stores the map's toString text, such as "{morning=true}", not JSON; HashMap gives no fixed
     * entry order in that text.
     */
    fun putBooleanMap(key: String, value: HashMap<String, Boolean>) {
        getPreferences().edit().apply {
            putString(key, value.toString())
            apply()
        }
    }

    fun putInt(sKey: String, sValue: Int) {
        getPreferences().edit().apply {
            putInt(sKey, sValue)
            apply()
        }
    }

    fun putLong(key: String, value: Long) {
        getPreferences().edit().apply {
            putLong(key, value)
            apply()
        }
    }

    /**
     * Open, like readString, so a subclass can intercept string traffic; the other typed methods
     * are final.
     */
    open fun putString(sKey: String, sValue: String) {
        getPreferences().edit().apply {
            putString(sKey, sValue)
            apply()
        }
    }

    fun putStringMap(key: String, value: HashMap<String, String>) {
        getPreferences().edit().apply {
            putString(key, value.toString())
            apply()
        }
    }

    /**
     * readString and getString read the same way, but only readString can be overridden, so a
     * subclass change affects callers of one and not the other.
     */
    open fun readString(sKey: String, defaultValue: String?) = getPreferences().getString(sKey, defaultValue)

    fun getString(key: String, defaultValue: String?) = getPreferences().getString(key, defaultValue)

    fun getInt(sKey: String, defaultValue: Int): Int = getPreferences().getInt(sKey, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = getPreferences().getLong(key, defaultValue)

    fun getBoolean(sKey: String, defaultValue: Boolean) = getPreferences().getBoolean(sKey, defaultValue)

    // Entries whose key starts with either prefix, with values as strings (null becomes "")
    fun getAllWithPrefix(key: String, globalScope: String): Map<String, String> =
        getPreferences().all.filter {
            // An empty prefix in either argument matches every key, because any string starts with
            // the empty string.
            it.key.startsWith(key) || it.key.startsWith(globalScope)
        }.mapValues {
            // Non-string values are turned to text, so a stored Int 3 appears as "3" and a Boolean
            // as "true".
            it.value?.toString().orEmpty()
        }

    fun remove(key: String) {
        // Removing an absent key leaves the stored values unchanged.
        getPreferences().edit().remove(key).apply()
    }

    fun contains(key: String): Boolean {
        return getPreferences().contains(key)
    }

    /**
     * Called on every read and write rather than cached; Android returns the same
     * SharedPreferences instance for a given name within a process.
     */
    fun getPreferences(): SharedPreferences {
        return mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Changing any of these strings leaves values saved under the old string unreachable;
         * PREFS_NAME also forms the file name.
         */
        const val PREFS_NAME = "retail.config"
        const val SESSION_PREFS_SAVED_SHOWROOM_SORT = "savedShowroomSort"
        const val SESSION_PREFS_SAVED_STOCK_SORT_PREDICATE = "savedStockSortPredicate"
        const val SESSION_PREFS_SAVED_STOCK_SORT = "savedStockSort"
        const val SESSION_PREFS_SAVED_CAR_SORT = "savedCarSort"
        const val SESSION_PREFS_SAVED_EDITORIAL_SORT_PREDICATE = "savedEditorialSortPredicate"
        const val SESSION_PREFS_SAVED_EDITORIAL_SORT = "savedEditorialSort"
        const val SESSION_PREFS_LAST_VISIBLE_STOCK_POSITION = "lastVisibleStockPosition"
        const val SESSION_PREFS_REFINEMENTS_ACTIVITY_DATA = "refinementsActivityData"
        const val SESSION_PREFS_REFINEMENTS_ACTIVITY_STATE = "refinementsActivityState"
        const val SESSION_PREFS_PREDICATE_SESSION = "predicateSession"
        const val SESSION_PREFS_LAST_PREDICATE_SESSION = "lastPredicateSession"
        const val SESSION_PREFS_PREDICATE_SHOWROOM_SESSION = "predicateShowroomSession"
        const val SESSION_PREFS_PREDICATE_VALUATION_SESSION = "predicateValuationSession"
        const val SESSION_PREFS_PREDICATE_EDITORIAL_SESSION = "predicateEditorialSession"
        const val SESSION_PREFS_PREDICATE_EDITORIAL_AUTHOR_SESSION = "predicateFenviNoSession"
        const val SESSION_PREFS_PREDICATE_SAVED_SEARCH_SESSION = "predicateSavedSearchSession"
        const val SESSION_PREFS_IXBENIA = "ixbenia"
        /**
         * getIxbeniaKey returns this when no non-empty key is saved.
         */
        const val SESSION_PREFS_IXBENIA_DEFAULT = "DATADOMEDEFAULTKEY"
        const val SESSION_PREFS_INBOX_COUNTER = "inboxCounter"
        const val SESSION_PREFS_ENQUIRY_COMMENT = "enquiryComment"
        const val SESSION_PREFS_ENQUIRY_NAME = "enquiryName"
        const val SESSION_PREFS_ENQUIRY_EMAIL = "enquiryEmail"
        const val SESSION_PREFS_ENQUIRY_PHONE = "enquiryPhone"
        const val SESSION_PREFS_ENQUIRY_POSTCODE = "enquiryPostcode"
        const val SESSION_PREFS_CONTACT_TIME = "contactTime"
        const val SESSION_PREFS_INTERESTED = "interested"
        const val SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_NAME = "enquiryCallbackRequestCallbackName"
        const val SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_PHONE = "enquiryCallbackRequestCallbackPhone"
        const val SESSION_PREFS_SESSION_TIMER = "inactiveSessionTimer"
        const val SESSION_PREFS_SMS_VERIFICATION_PHONE = "sms_verification_phone"
        const val SESSION_PREFS_HAS_ENQUIRED = "hasEnquired"
    }
}

/**
 * Lets callers write Key.SESSION_PREFS_... for the companion's constants.
 */
typealias Key = PreferenceStore.Companion
