/*
 * Declares the contract for storing permission grant results and observing them as a shared stream
 * of key-to-granted maps. Requests arrive either as feature statuses or as a map keyed by manifest
 * permission.
 */
package permissions

import au.com.sollatra.integrations.permissions.model.PermissionStatus
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.SharedFlow
import app.common.Resource

@Instrumented
interface PermissionStatusProvider {

    suspend fun storePermissions(request: PermissionRequest)

    fun observeStatuses(): SharedFlow<Resource<Map<String, Boolean>>>

    /**
     * Sealed, so implementations can handle both request kinds exhaustively in a when.
     */
    sealed class PermissionRequest {
        data class FeaturePermissionStatuses(val permissionStatusList: List<PermissionStatus>) : PermissionRequest()
        data class PermissionsMap(val manifestPermissionGrantStatusMap: Map<String, Boolean>) : PermissionRequest()
    }
}
