/*
 * Implements PermissionManager by reducing the requested permissions to those not yet granted and
 * launching a permissions screen with them encoded as JSON. A single pending ActivityResultHandler
 * is kept between requestPermissions and finishRequest, which passes the launcher's result to it
 * and clears it. When nothing is missing, the handler's resolved callback runs at once and no
 * screen is launched.
 */
package app.permissions

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.activityresult.ActivityResult
import app.common.Resource
import app.intents.IntentFactory
import au.com.sollatra.integrations.permissions.ActivityResultHandler
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionsRequest
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import permissions.PermissionStatusProvider

class PermissionManagerImpl(
    private val context: Context,
    private val packageName: String,
    deviceSettingsRepository: PermissionStatusProvider,
) : PermissionManager {
    /**
     * Obtained once at construction and returned unchanged to every observer.
     */
    private val permissionStates = deviceSettingsRepository.observeStatuses()
    /**
     * Only one request is tracked, so a new requestPermissions call replaces any handler that has
     * not finished yet.
     */
    private var pendingRequest: ActivityResultHandler? = null

    override fun observeStates(): SharedFlow<Resource<Map<String, Boolean>>> {
        return permissionStates
    }

    override fun finishRequest(result: ActivityResult) {
        // The app's ActivityResult is wrapped again as the androidx type that the handler expects.
        pendingRequest?.onActivityResult(androidx.activity.result.ActivityResult(result.resultCode, result.data))
        // Cleared so that a repeated finishRequest does nothing.
        pendingRequest = null
    }

    override fun isGranted(permission: FeaturePermission): Boolean {
        return context.isPermissionGranted(permission)
    }

    override fun requestPermissions(
        tenantName: String,
        permissionRequestContext: PermissionRequestContext,
        launcher: ActivityResultLauncher<Intent>,
        permissions: Set<PermissionStatus>,
        resultHandler: ((ActivityResultHandler) -> Unit)?,
    ): Boolean {
        // Only permissions that are not granted yet are requested
        val missingPermissions = permissions
            .filterNot { isGranted(it.permission) }
            .toSet()
            .takeIf { it.isNotEmpty() }
        // The handler is created and configured before the check so that the nothing-missing
        // branch can still notify it; ignoreResult is used when no configurator is given.
        pendingRequest = ActivityResultHandler().also(resultHandler ?: ::ignoreResult)
        if (missingPermissions.isNullOrEmpty()) {
            pendingRequest?.invokeResolvedCallback()
            pendingRequest = null
            return false
        }
        launcher.launch(
            IntentFactory.permissionsIntent(packageName)
                .apply {
                    // Example: requesting A (granted) and B (missing) encodes only B.
                    putExtra(
                        "PERMISSIONS_REQUEST_INTENT_DATA",
                        Json.encodeToString<PermissionsRequest>(
                            PermissionsRequest(
                                tenantName = tenantName,
                                permissions = missingPermissions,
                                context = permissionRequestContext,
                            )
                        ),
                    )
                },
        )
        return true
    }

    private fun ignoreResult(resultHandler: ActivityResultHandler) = Unit
}
