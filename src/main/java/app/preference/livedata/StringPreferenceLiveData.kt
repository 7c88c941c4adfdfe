/*
 * Specialises the preference-backed LiveData for String values read with
 * SharedPreferences.getString.
 */
package app.preference.livedata

import android.content.SharedPreferences

class StringPreferenceLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String) : PreferenceLiveData<String>(sharedPrefs, key, defValue) {

    /**
     * toString() makes the nullable getString result non-null; a null result would become the text
     * "null".
     */
    override fun loadValue(key: String, defValue: String): String = sharedPrefs.getString(key, defValue).toString()

}
