/*
 * Holds a Compose-observable list of permission statuses for a toggle screen, re-reading each
 * grant from isPermissionGranted on creation and on refresh. togglePermission changes one entry's
 * shown state at once and passes the change to the on or off callback, leaving the real grant to
 * the caller. refreshGrantedState then replaces the list with the actual grants and may end the
 * flow through onDone.
 */
package au.com.sollatra.integrations.permissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.FeaturePermission.Manifest.Microphone
import au.com.sollatra.integrations.permissions.model.FeaturePermission.NonManifest.FullScreenIntent
import au.com.sollatra.integrations.permissions.model.PermissionStatus

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PermissionToggleState(
    permissions: List<PermissionStatus>,
    private val isPermissionGranted: (FeaturePermission) -> Boolean,
    val onPermissionToggledOn: (FeaturePermission, Boolean) -> Unit,
    private val onPermissionToggledOff: (FeaturePermission) -> Unit,
    val onDone: () -> Unit,
) {
    private val permissionsState: MutableState<List<PermissionStatus>> = mutableStateOf(
        permissions.map { permission ->
            permission.copy(
                isGranted = isPermissionGranted.invoke(permission.permission),
            )
        },
    )

    val permissions: List<PermissionStatus>
        get() = permissionsState.value

    private fun setPermissions(list: List<PermissionStatus>) {
        permissionsState.value = list
    }

    fun togglePermission(index: Int, checked: Boolean) {
        val permission = permissions[index].permission
        val updatedList = permissions.toMutableList()
        // Replacing the list instead of mutating it makes the MutableState emit. For example,
        // toggling index 1 of three entries yields a new list that differs only at index 1. An
        // out-of-range index throws.
        updatedList[index] = updatedList[index].copy(isGranted = checked)
        setPermissions(updatedList)

        if (checked) {
            onPermissionToggledOn.invoke(permission, true)
        } else {
            onPermissionToggledOff.invoke(permission)
        }
    }

    fun refreshGrantedState() {
        setPermissions(
            permissions.map { permission ->
                permission.copy(
                    isGranted = isPermissionGranted.invoke(permission.permission),
                )
            },
        )
        // Only a single-permission list can finish here: a granted FullScreenIntent calls onDone,
        // while Microphone calls it whether or not it is granted.
        if (permissions.size == 1) {
            val permission = permissions.single()
            if (permission.permission is FullScreenIntent && permission.isGranted) {
                onDone()
            } else if (permission.permission is Microphone) {
                onDone()
            }
        }
    }
}
