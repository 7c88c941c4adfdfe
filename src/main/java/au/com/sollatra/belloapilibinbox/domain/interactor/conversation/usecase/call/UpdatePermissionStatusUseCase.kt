package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call

import au.com.sollatra.integrations.permissions.model.FeaturePermission

/**
 * Sends permission or device-setting states for this device to the Bello API.
 */
internal interface UpdatePermissionStatusUseCase {
    /**
     * Request for updating the permission status in the Bello API
     *
     * You can use this use-case with 3 types of [Request]
     * - [Request.PermissionsGrantStatusMap] to update the statuses of the [FeaturePermission] keys in the provided map
     * - [Request.ManifestPermissionsGrantStatusMap] to update the statuses of the manifest permission keys in the provided map
     * - [Request.DeviceSettingsMap] to update the device settings in the provided map as they are
     *
     */
    sealed class Request {
        /**
         * Use this option if you're using the integrations library's Permission APIs
         */
        data class PermissionsGrantStatusMap(val map: Map<FeaturePermission, Boolean>) : Request()
        /**
         * Use this option if you're using Android's [ActivityResultContracts.RequestMultiplePermissions] contract instead - this simply stores whether a permission has been granted or not.
         */
        data class ManifestPermissionsGrantStatusMap(val map: Map<String, Boolean>) : Request()
        /**
         * Alternatively you can use this map to specify the device settings directly
         * * Keys are the key of device settings that matches the ones in Bello
         * * Values are boolean values where true means the setting/permission is enabled/granted, otherwise false.
         */
        data class DeviceSettingsMap(val map: Map<String, Boolean>) : Request()
    }

    /**
     * Suspends until the update finishes. If the map yields no supported settings, nothing is
     * sent. Update failures are swallowed, not thrown to the caller.
     */
    suspend operator fun invoke(request: Request)
}
