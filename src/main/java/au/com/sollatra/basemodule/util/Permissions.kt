/*
 * Holds Android permission name strings in a companion object and exposes five of them through
 * getters: coarse and fine location, camera, and external storage read and write. Callers read
 * them through the class name, with no instance needed.
 */
package au.com.sollatra.basemodule.util

import android.Manifest

class Permissions {
    companion object {
        private val cameraPermission = Manifest.permission.CAMERA
        private val readExternalStoragePermission =
            Manifest.permission.READ_EXTERNAL_STORAGE
        private val writeExternalStoragePermission =
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        private val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        private val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
        private val recordAudioPermission = Manifest.permission.RECORD_AUDIO
        private val networkStatePermission = Manifest.permission.ACCESS_NETWORK_STATE
        private val modifyAudioSettingsPermission =
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        private val disableKeyguardPermission = Manifest.permission.DISABLE_KEYGUARD
        private val getAccountsPermission = Manifest.permission.GET_ACCOUNTS
        /**
         * Written as literal permission names rather than Manifest references, so these values do
         * not depend on a Manifest constant being available at compile time.
         */
        private val readMediaAudioPermission = "android.permission.READ_MEDIA_AUDIO"

        private val postNotificationsPermission = "android.permission.POST_NOTIFICATIONS"

        /**
         * Each getter returns its stored name unchanged; the values are fixed vals set once when
         * the companion initialises.
         */
        fun getCoarseLocationPermission(): String {
            return coarseLocationPermission
        }

        fun getFineLocationPermission(): String {
            return fineLocationPermission
        }

        fun getCameraPermission(): String {
            return cameraPermission
        }

        fun getReadExternalStoragePermission(): String {
            return readExternalStoragePermission
        }

        fun getWriteExternalStoragePermission(): String {
            return writeExternalStoragePermission
        }
    }
}
