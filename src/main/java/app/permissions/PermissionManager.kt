/*
 * Contract for checking and requesting permissions: requestPermissions launches a request and
 * returns whether it did so, finishRequest must then receive the activity result to complete it,
 * and observeStates exposes status updates keyed by string.
 */
package app.permissions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.activityresult.ActivityResult
import app.common.Resource
import au.com.sollatra.integrations.permissions.ActivityResultHandler
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import kotlinx.coroutines.flow.SharedFlow

interface PermissionManager {
    fun observeStates(): SharedFlow<Resource<Map<String, Boolean>>>

    fun finishRequest(result: ActivityResult)

    fun isGranted(permission: FeaturePermission): Boolean

    /**
     * resultHandler configures the handler that later receives the outcome.
     */
    fun requestPermissions(
        tenantName: String,
        permissionRequestContext: PermissionRequestContext,
        launcher: ActivityResultLauncher<Intent>,
        permissions: Set<PermissionStatus>,
        resultHandler: ((ActivityResultHandler) -> Unit)? = null,
    ): Boolean
}
