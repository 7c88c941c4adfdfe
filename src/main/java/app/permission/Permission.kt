package app.permission

import android.Manifest

/**
 * Permission model.
 * Each object can contain one or more permissions and will be requested as a group.
 */
sealed class Permission(val permissions: Array<String>) {

    /**
     * Platform permissions
     */

    object CameraPermission : Permission(arrayOf(Manifest.permission.CAMERA))

    object StoragePermission : Permission(
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    object LocationPermission : Permission(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    object NotificationPermission : Permission(arrayOf(Manifest.permission.POST_NOTIFICATIONS))

    object ReadMediaAudioPermission : Permission(arrayOf(Manifest.permission.READ_MEDIA_AUDIO))

    companion object {

        /**
         * Maps one platform permission name back to the group object that holds it, so per-name
         * results can be keyed by group. Names outside this list throw.
         */
        fun forName(permission: String): Permission =
            when {
                // The media-audio and notification names are matched on every API level, since
                // older devices can still return results for them.
                permission == Manifest.permission.READ_MEDIA_AUDIO -> ReadMediaAudioPermission
                permission == Manifest.permission.POST_NOTIFICATIONS -> NotificationPermission
                permission == Manifest.permission.CAMERA -> CameraPermission
                // Fine and coarse location both map to the one grouped object.
                permission == Manifest.permission.ACCESS_COARSE_LOCATION -> LocationPermission
                permission == Manifest.permission.ACCESS_FINE_LOCATION -> LocationPermission
                permission == Manifest.permission.READ_EXTERNAL_STORAGE -> StoragePermission
                permission == Manifest.permission.WRITE_EXTERNAL_STORAGE -> StoragePermission
                else -> throw IllegalArgumentException("Unknown permission: $permission")
            }
    }

}
