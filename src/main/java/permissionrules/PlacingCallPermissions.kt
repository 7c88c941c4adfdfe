package permissionrules

import android.os.Build
import au.com.sollatra.integrations.permissions.model.FeaturePermission

/**
 * The permissions an in-app call needs: the microphone always, and on Android 13 and later the
 * notification permission, so an incoming or ongoing call can be shown.
 */
object PlacingCallPermissions {

    /**
     * Each permission of [tenantName] paired with its current grant state, as [isGranted] reports it.
     */
    fun getPermissions(
        tenantName: String,
        isGranted: (FeaturePermission) -> Boolean,
    ): List<Pair<FeaturePermission, Boolean>> {
        val permissions = buildList<FeaturePermission> {
            add(FeaturePermission.Manifest.Microphone(tenantName))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(FeaturePermission.Manifest.PostNotifications(tenantName))
            }
        }
        return permissions.map { it to isGranted(it) }
    }
}
