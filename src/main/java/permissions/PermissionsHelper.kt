package permissions

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.permissions.PermissionManager
import au.com.sollatra.integrations.permissions.ActivityResultHandler
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import javax.inject.Inject

/**
 * Fragment-side helper over [PermissionManager]: checks grants, launches the permission screen for
 * the missing ones and hands the screen's result back to the request that launched it.
 */
class PermissionsHelper @Inject constructor(
    private val permissionManager: PermissionManager,
) {

    fun flow() = permissionManager.observeStates()

    fun isGranted(permission: FeaturePermission): Boolean = permissionManager.isGranted(permission)

    fun hasPermission(permission: FeaturePermission): Boolean = isGranted(permission)

    /**
     * Returns true when the permission screen was launched; false when nothing was missing (the
     * handler's resolved callback has then already run).
     */
    fun requestPermissions(
        tenantName: String,
        permissionRequestContext: PermissionRequestContext,
        launcher: ActivityResultLauncher<Intent>,
        permissions: Set<PermissionStatus>,
        resultHandler: ActivityResultHandler.() -> Unit = {},
    ): Boolean = permissionManager.requestPermissions(
        tenantName,
        permissionRequestContext,
        launcher,
        permissions,
    ) { handler -> handler.resultHandler() }

    fun withPermissions(
        tenantName: String,
        permissionRequestContext: PermissionRequestContext,
        launcher: ActivityResultLauncher<Intent>,
        permissions: Set<PermissionStatus>,
        resultHandler: ActivityResultHandler.() -> Unit = {},
    ): Boolean = requestPermissions(tenantName, permissionRequestContext, launcher, permissions, resultHandler)

    fun finishRequest(result: ActivityResult) {
        permissionManager.finishRequest(app.activityresult.ActivityResult(result.resultCode, result.data))
    }

    fun handleActivityResult(result: ActivityResult) = finishRequest(result)
}
