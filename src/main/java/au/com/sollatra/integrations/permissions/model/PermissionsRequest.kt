package au.com.sollatra.integrations.permissions.model

import kotlinx.serialization.Serializable

/**
 * Represents a request from a tenant for a set of permissions.
 *
 * @property tenantName - The name of the Tenant making the request
 * @property permissions - A set of permissions that the Tenant wishes to request
 * @property context - The context where the permission will be granted within the Tenant
 */
@Serializable
data class PermissionsRequest(
    val tenantName: String,
    val permissions: Set<PermissionStatus>,
    val context: PermissionRequestContext
) {
    /**
     * The empty companion object lets extension functions be declared on
     * PermissionsRequest.Companion.
     */
    companion object {

    }
}
