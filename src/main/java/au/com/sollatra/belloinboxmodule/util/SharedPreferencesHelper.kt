/*
 * Stores permission rejection counts in one SharedPreferences file and the call-onboarding flag in
 * another. Each file comes from a supplied function that runs only on first use.
 */
package au.com.sollatra.belloinboxmodule.util

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesHelper(
    getSharedPreferences: () -> SharedPreferences,
    getPermissionSharedPreferences: () -> SharedPreferences
) : PreferencesHelper {
    private val sharedPreferences by lazy { getSharedPreferences() }
    private val permissionSharedPreferences by lazy { getPermissionSharedPreferences() }

    companion object {
        private const val KEY_REJECTION_COUNT_RECORD_AUDIO_PERMISSION =
            "record_audio_permission_rejection_count"
        /**
         * Public, unlike the other keys, so code outside this class can refer to this preference
         * key.
         */
        const val KEY_REJECTION_COUNT_POST_NOTIFICATIONS_PERMISSION =
            "post_notifications_permission_rejection_count"
        private const val CALL_ONBOARDING_DISPLAYED = "call_onboarding_displayed"
    }

    /**
     * Returns 0 until a count has been stored.
     */
    override fun getRecordAudioPermissionRejectionCount(): Int {
        return permissionSharedPreferences.getInt(KEY_REJECTION_COUNT_RECORD_AUDIO_PERMISSION, 0)
    }

    /**
     * The edit extension applies by default, so the new value is readable at once but reaches disk
     * asynchronously.
     */
    override fun setRecordAudioPermissionRejectionCount(count: Int) {
        permissionSharedPreferences.edit{putInt(KEY_REJECTION_COUNT_RECORD_AUDIO_PERMISSION, count)}
    }

    override fun getPostNotificationsPermissionRejectionCount(): Int {
        return permissionSharedPreferences.getInt(KEY_REJECTION_COUNT_POST_NOTIFICATIONS_PERMISSION, 0)
    }

    override fun setPostNotificationsPermissionRejectionCount(count: Int) {
        permissionSharedPreferences.edit() { putInt(KEY_REJECTION_COUNT_POST_NOTIFICATIONS_PERMISSION, count) }
    }

    override fun getCallOnboardingDisplayed(): Boolean {
        // Defaults to false, so onboarding counts as not yet shown until set.
        return sharedPreferences.getBoolean(CALL_ONBOARDING_DISPLAYED, false)
    }

    override fun setCallOnboardingDisplayed(value: Boolean) {
        sharedPreferences.edit { putBoolean(CALL_ONBOARDING_DISPLAYED, value) }
    }
}
