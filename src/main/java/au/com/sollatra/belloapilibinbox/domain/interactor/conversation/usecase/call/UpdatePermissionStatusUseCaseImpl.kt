/*
 * Turns any of the three request kinds into a map of Bello device-setting keys to booleans, then
 * sends it for the current device id. Feature and manifest permissions are kept only if supported
 * and are renamed to setting keys, while device-settings maps pass through unchanged. An empty
 * result skips the call, and errors from the update flow are swallowed.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCase
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import au.com.sollatra.integrations.permissions.model.FeaturePermission

import kotlinx.coroutines.flow.catch

/**
 * Responsible to send any supported permission status change to the Bello API.
 *
 * The map contains the permission manifest and which value it stores in the Bello API.
 */
internal class UpdatePermissionStatusUseCaseImpl(
    private val utilsRepository: UtilsRepository,
    private val getDeviceIdUseCase: GetDeviceIdUseCase
) : UpdatePermissionStatusUseCase {

    /**
     * Only keys listed here survive translation: RECORD_AUDIO true becomes "micGranted" true, and
     * any other manifest permission is dropped.
     */
    val supportedPermissionKeys = mapOf(
        android.Manifest.permission.RECORD_AUDIO to "micGranted"
    )

    private fun getSettingsFromManifestPermissionsMap(manifestPermissionsMap: Map<String, Boolean>): Map<String, Boolean> {
        return manifestPermissionsMap.filterKeys {
            supportedPermissionKeys.contains(it)
        }.mapKeys {
            // The non-null assertion holds because filterKeys kept only keys present in the
            // supported map.
            supportedPermissionKeys[it.key]!!
        }
    }

    private fun mapToSettings(request: UpdatePermissionStatusUseCase.Request) : Map<String, Boolean> {
        return when (request) {
            is UpdatePermissionStatusUseCase.Request.PermissionsGrantStatusMap -> {
                // Feature permissions that are not Manifest all share one placeholder key, so
                // mapKeys keeps only the last of their values, and the filter then drops that key.
                request.map.mapKeys {
                    (it.key as? FeaturePermission.Manifest)?.manifestPermission ?: ""
                }.run(::getSettingsFromManifestPermissionsMap)
            }
            is UpdatePermissionStatusUseCase.Request.ManifestPermissionsGrantStatusMap -> {
                getSettingsFromManifestPermissionsMap(request.map)
            }
            is UpdatePermissionStatusUseCase.Request.DeviceSettingsMap -> {
                request.map
            }
        }
    }

    override suspend fun invoke(request: UpdatePermissionStatusUseCase.Request) {
        val settings = mapToSettings(request)
        // no settings, don't make a request
        if (settings.isEmpty()) {
            return
        }

        // Collecting runs the update, and catch hides any failure from the caller.
        utilsRepository.updateDeviceSettings(
            deviceId = getDeviceIdUseCase(),
            settings = settings
        ).catch {}.collect {}
    }
}
