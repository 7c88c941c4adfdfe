package preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import app.session.MembershipSessionInfo
import app.storage.SessionPrefs

/**
 * Profile values shown across screens. The profile image URL lives under the key the inbox and
 * home screens observe.
 */
private const val KEY_PROFILE_IMAGE = "img_profile_sharedpreferences"
private const val KEY_PROFILE_TITLE = "profile_title_sharedpreferences"
private const val KEY_USER_ID = "user_id_sharedpreferences"
private const val KEY_USER_HAS_LOGGED_IN = "userHasLoggedIn"

fun SharedPreferences.setUserImageUrl(imageUrl: String) = edit { putString(KEY_PROFILE_IMAGE, imageUrl) }

fun SharedPreferences.clearImage() = edit { remove(KEY_PROFILE_IMAGE) }

fun SharedPreferences.setProfileTitle(title: String) = edit { putString(KEY_PROFILE_TITLE, title) }

fun SharedPreferences.putUserId(userId: String) = edit { putString(KEY_USER_ID, userId) }

fun setUserHasLoggedIn(hasLoggedIn: Boolean) {
    SessionPrefs.store?.putBoolean(KEY_USER_HAS_LOGGED_IN, hasLoggedIn)
}

/**
 * The position of the chosen colour mode; 0 (system) until one is chosen.
 */
fun getSavedColorMode(): Int = MembershipSessionInfo.getSelectedColorMode()

/**
 * A LiveData of one string preference: it holds the stored value (or [defaultValue]) while
 * observed and follows every change to that key.
 */
fun stringPreferenceLiveData(
    preferences: SharedPreferences,
    key: String,
    defaultValue: String,
): LiveData<String> = object : LiveData<String>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
        if (changedKey == key) value = prefs.getString(key, defaultValue) ?: defaultValue
    }

    override fun onActive() {
        value = preferences.getString(key, defaultValue) ?: defaultValue
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
