/*
 * Reports whether a FeaturePermission is granted, using the runtime permission check for manifest
 * permissions and the full-screen intent check for the other case.
 */
package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import au.com.sollatra.integrations.permissions.model.FeaturePermission

fun Context.isPermissionGranted(permission: FeaturePermission): Boolean {
    // This when has no else, so a new FeaturePermission subtype needs its own branch here.
    return when (permission) {
        is FeaturePermission.Manifest -> ContextCompat.checkSelfPermission(
            this,
            permission.manifestPermission,
        ) == PackageManager.PERMISSION_GRANTED

        is FeaturePermission.NonManifest.FullScreenIntent ->
            NotificationManagerCompat.from(this)
                .canUseFullScreenIntent()
    }
}
