/*
 * Turns either request kind into a map from non-blank device-settings keys to grant flags and
 * publishes it through a replaying shared flow. storePermissions writes to the flow, and
 * observeStatuses hands out a read-only view of that same flow.
 */
package permissions

import au.com.sollatra.integrations.permissions.model.FeaturePermission
import com.newrelic.agent.android.instrumentation.Instrumented
import emitter.StatusEmitter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.common.Resource

@Instrumented
class PermissionStatusProviderImpl :  PermissionStatusProvider {

    /**
     * replay = 1 keeps only the most recent emission, so a collector that starts late immediately
     * gets the last stored value.
     */
    private val statusChannel = MutableSharedFlow<Resource<Map<String, Boolean>>>(replay = 1)

    private val statusFlow = statusChannel.asSharedFlow()

    override fun observeStatuses(): SharedFlow<Resource<Map<String, Boolean>>> {
        return statusFlow
    }

    override suspend fun storePermissions(request: PermissionStatusProvider.PermissionRequest) {
        val updatedMap: Map<String, Boolean> = when (request) {
            is PermissionStatusProvider.PermissionRequest.FeaturePermissionStatuses -> request.permissionStatusList.mapNotNull { status ->
                val permission = status.permission
                // Entries whose key is null or blank are dropped, and if two statuses share a key,
                // toMap keeps the later one.
                permission.deviceSettingsKey
                    ?.takeIf { it.isNotBlank() }
                    ?.let { symbolicKey ->
                        symbolicKey to status.isGranted
                    }
            }.toMap()
            is PermissionStatusProvider.PermissionRequest.PermissionsMap -> request.manifestPermissionGrantStatusMap.mapNotNull { (manifestPermission, granted) ->
                val permissionFromManifest = FeaturePermission.Manifest.forManifestPermission(manifestPermission)
                // Manifest permissions with no matching feature permission are dropped, so a
                // two-entry map with one unknown permission yields at most one entry.
                permissionFromManifest?.deviceSettingsKey
                    ?.takeIf { it.isNotBlank() }
                    ?.let { symbolicKey ->
                        symbolicKey to granted
                    }
            }.toMap()
        }

        // The map is built from this request alone; nothing from earlier calls is merged in.
        StatusEmitter.emit(statusChannel, updatedMap)
    }
}
