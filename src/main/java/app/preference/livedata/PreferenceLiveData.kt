/*
 * Exposes one SharedPreferences key as LiveData. The value is loaded at construction and again on
 * each activation, and while the LiveData is active a change listener reloads it whenever that key
 * is written. Subclasses supply only the typed read in loadValue.
 */
package app.preference.livedata

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

abstract class PreferenceLiveData<T>(open val sharedPrefs: SharedPreferences, open val key: String, open val defValue: T) : LiveData<T>() {

    init {
        value = loadValue(key, defValue)
    }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a
     * lambda held nowhere else could be collected and stop firing.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
        notifyIfKeyChanged(key, preferences, changedKey)
    }

    private fun notifyIfKeyChanged(key: String, preferences: SharedPreferences, changedKey: String?) {
        // A null changedKey never equals key, so it triggers no reload.
        if (changedKey == key) {
            value = loadValue(key, defValue)
        }
    }

    override fun onActive() {
        super.onActive()
        // Reloads before registering, since writes made while inactive went unheard once the
        // listener was removed.
        value = loadValue(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }

    abstract fun loadValue(key: String, defValue: T): T
}
