/*
 * Specialises the preference-backed LiveData for Boolean values by reading the key with
 * SharedPreferences.getBoolean and its default.
 */
package app.preference.livedata

import android.content.SharedPreferences

class BooleanPreferenceLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Boolean) : PreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

    override fun loadValue(key: String, defValue: Boolean): Boolean = sharedPrefs.getBoolean(key, defValue)

}
