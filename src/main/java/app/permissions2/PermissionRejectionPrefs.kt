/*
 * Stores two permission rejection counts in SharedPreferences. Each reads 0 when no value has been
 * saved.
 */
package app.permissions2

import android.content.SharedPreferences

class PermissionRejectionPrefs(
    getSharedPreferences: () -> SharedPreferences
) : PermissionRejectionStore {

    /**
     * lazy calls the supplier only on first access, and only once.
     */
    val prefs: SharedPreferences by lazy { getSharedPreferences() }

    override var postNotificationsPermissionRejectionCount: Int
        get() =prefs.getInt("post_notifications_permission_rejection_count", 0)
        set(value) {prefs.edit()
            .putInt("post_notifications_permission_rejection_count",value)
            .apply()
        }
    override var recordAudioPermissionRejectionCount: Int
        get() =prefs.getInt("record_audio_permission_rejection_count", 0)
        set(value) {prefs.edit()
            .putInt("record_audio_permission_rejection_count",value)
            .apply()
        }

    companion object
}
