/*
 * Extension functions that wrap one SharedPreferences key in the matching typed preference
 * LiveData, returned as the shared base type.
 */
package app.preference.livedata

import android.content.SharedPreferences

fun SharedPreferences.asBooleanLiveData(key: String, defValue: Boolean): PreferenceLiveData<Boolean> {
    return BooleanPreferenceLiveData(this, key, defValue)
}

fun SharedPreferences.asStringLiveData(key: String, defValue: String): PreferenceLiveData<String> {
    return StringPreferenceLiveData(this, key, defValue)
}
