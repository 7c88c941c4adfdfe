/*
 * Turns permission toggles and system-dialog results into prompt, rationale, navigation and
 * grant-result events, which it exposes as shared flows, and saves granted or denied states
 * through the PermissionStatusProvider. Turning a toggle on sends non-manifest permissions to a
 * NonManifest prompt. Other permissions go either to the rationale flow or, once enough rejections
 * are recorded, to a settings prompt. Rejection counts live in PermissionRejectionStore:
 * system-dialog denials increase them, and shouldShowRationale reads them. The UI answers a
 * collected dialog through handleDialog, which emits the matching grant result.
 */
package au.com.sollatra.integrations.permissions

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.NavigationEvent2
import au.com.sollatra.integrations.permissions.model.PermissionDialog
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import permissions.PermissionStatusProvider
import app.permissions2.PermissionRejectionStore

class PermissionPromptBottomSheetViewModel(
    private val preferencesHelper: PermissionRejectionStore,
    private val deviceSettingsRepository: PermissionStatusProvider
) : ViewModel() {

    /**
     * A replay of 1 keeps the most recent prompt, so a collector that subscribes after the emit
     * still receives it.
     */
    private val dialogRequests = MutableSharedFlow<PermissionDialog>(replay = 1)
    val dialogs: SharedFlow<PermissionDialog> = dialogRequests.asSharedFlow()

    /**
     * There is no replay here, so an emit with no active collector returns at once and the event
     * is lost.
     */
    private val navigationRequests = MutableSharedFlow<NavigationEvent>()
    val navigations: SharedFlow<NavigationEvent> = navigationRequests.asSharedFlow()

    /**
     * Replays the latest permission that needs a rationale to late subscribers, as dialogRequests
     * does for prompts.
     */
    private val featurePermissionRequests = MutableSharedFlow<FeaturePermission>(replay = 1)
    val featurePermissionUpdates: SharedFlow<FeaturePermission> =
        featurePermissionRequests.asSharedFlow()

    private val grantResults = MutableSharedFlow<NavigationEvent2>()
    val grantResultUpdates = grantResults.asSharedFlow()

    /**
     * For a settings prompt, this saves the feature as granted and emits AppSettingsEvent. For a
     * non-manifest prompt, it only emits that permission's own navigation event and saves nothing.
     */
    suspend fun handleDialog(permissionDialog: PermissionDialog) {
        when (permissionDialog) {
            is PermissionDialog.PermissionPrompt.GrantViaSettings -> onNavigateToSettingsAccepted(
                permissionDialog.permission
            )

            is PermissionDialog.PermissionPrompt.NonManifest -> emitGrantResult(permissionDialog.permission)
        }
    }

    /**
     * An extension on CoroutineScope, so the caller's scope owns the work; the returned Job lets
     * the caller cancel or join it.
     */
    fun CoroutineScope.onPermissionToggledOn(
        featurePermission: FeaturePermission,
        rationaleRequired: Boolean
    ): Job =
        launch {
            handlePermission(featurePermission, rationaleRequired)
        }

    /**
     * The two launches are independent, so saving the denied state and emitting the grant result
     * run concurrently with no guaranteed order.
     */
    fun CoroutineScope.onPermissionToggledOff(featurePermission: FeaturePermission) {
        launch {
            setFeaturePermissionGranted(featurePermission, false)
        }

        // if permission toggle being turned off, update ui to reflect opening settings
        launch {
            grantResults.emit(
                when (featurePermission) {
                    is FeaturePermission.NonManifest.FullScreenIntent -> {
                        featurePermission.toNavigationEvent()
                    }

                    else -> {
                        NavigationEvent2.AppSettingsEvent
                    }
                }
            )
        }
    }

    /**
     * Every PermissionPrompt dialog, whatever its subtype, leads to the same OpenSettings
     * navigation.
     */
    suspend fun onSettingsRequested(permissionDialog: PermissionDialog) {
        when (permissionDialog) {
            is PermissionDialog.PermissionPrompt -> navigationRequests.emit(NavigationEvent.OpenSettings)
        }
    }


    fun onPermissionResultViaSystemDialog(
        tenantName: String,
        manifestPermission: String,
        granted: Boolean
    ) {
        // The work runs in viewModelScope, so it outlives the calling frame but is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            if (granted) {
                onPermissionGrantedViaSystemDialog(manifestPermission)
            } else {
                onPermissionDeniedViaSystemDialog(tenantName, manifestPermission)
            }
        }
    }

    suspend fun savePermissionStatuses(permissions: List<PermissionStatus>) {
        saveFeaturePermissionStatuses(permissions)
    }


    /**
     * Example: Microphone with a rejection count of 1 gives shouldShowRationale true, so the
     * permission goes to featurePermissionUpdates. With a count of 2, a GrantViaSettings dialog is
     * emitted instead.
     */
    private suspend fun handlePermission(
        permission: FeaturePermission,
        rationaleRequired: Boolean
    ) {
        when (permission) {
            is FeaturePermission.NonManifest -> emitDialog(
                PermissionDialog.PermissionPrompt.NonManifest(permission)
            )

            else -> {
                if (shouldShowRationale(permission)) {
                    emitFeaturePermission(permission)
                } else {
                    showPermissionDialog(permission)
                }
            }
        }
    }

    private suspend fun emitGrantResult(permission: FeaturePermission.NonManifest) {
        grantResults.emit(permission.toNavigationEvent())
    }

    @SuppressLint("NewApi")
    private suspend fun onPermissionDeniedViaSystemDialog(
        tenantName: String,
        manifestPermission: String
    ) {
        // coroutineScope does not return until the launched store has finished; the counter
        // increment below runs while the store is in progress.
        coroutineScope {
            launch {
                setManifestPermissionGranted(
                    manifestPermission,
                    granted = false
                )
            }

            // The raw permission string is matched against the manifestPermission of freshly built
            // Microphone and PostNotifications instances. Any other string is only saved as
            // denied, and no counter changes.
            when (manifestPermission) {
                FeaturePermission.Manifest.Microphone(tenantName).manifestPermission -> {
                    preferencesHelper.recordAudioPermissionRejectionCount++
                }

                FeaturePermission.Manifest.PostNotifications(tenantName).manifestPermission -> {
                    preferencesHelper.postNotificationsPermissionRejectionCount++
                }
            }
        }
    }

    private suspend fun onPermissionGrantedViaSystemDialog(
        manifestPermission: String
    ): Job = coroutineScope {
        launch {
            setManifestPermissionGranted(manifestPermission, granted = true)
        }
    }

    private suspend fun onNavigateToSettingsAccepted(
        permission: FeaturePermission
    ): Job = coroutineScope {
        launch {
            setFeaturePermissionGranted(permission, granted = true)
        }

        launch {
            grantResults.emit(NavigationEvent2.AppSettingsEvent)
        }
    }

    private suspend fun emitFeaturePermission(featurePermission: FeaturePermission) {
        featurePermissionRequests.emit(featurePermission)
    }

    private suspend fun showPermissionDialog(featurePermission: FeaturePermission) {
        emitDialog(PermissionDialog.PermissionPrompt.GrantViaSettings(featurePermission))
    }

    private suspend fun emitDialog(dialog: PermissionDialog.PermissionPrompt) {
        dialogRequests.emit(dialog)
    }

    /**
     * Below two rejections the rationale is shown. Example: counts 0 and 1 give true, and 2 or
     * more give false. Permissions with no counter use 0, so they always get the rationale.
     */
    private fun shouldShowRationale(featurePermission: FeaturePermission): Boolean {
        return when (featurePermission) {
            is FeaturePermission.Manifest.Microphone -> preferencesHelper.recordAudioPermissionRejectionCount
            is FeaturePermission.Manifest.PostNotifications -> preferencesHelper.postNotificationsPermissionRejectionCount
            else -> 0
        } < 2
    }

    private suspend fun setFeaturePermissionGranted(
        featurePermission: FeaturePermission,
        granted: Boolean
    ) {
        // A single status is wrapped in a list, so single toggles and bulk saves share one storage
        // request type.
        saveFeaturePermissionStatuses(listOf(PermissionStatus(featurePermission, granted)))
    }

    private suspend fun setManifestPermissionGranted(
        manifestPermission: String,
        granted: Boolean
    ) {
        // Manifest results are stored as a map keyed by the manifest permission string, unlike
        // feature statuses, which are stored as PermissionStatus objects.
        deviceSettingsRepository.storePermissions(
            PermissionStatusProvider.PermissionRequest.PermissionsMap(
                mapOf(
                    manifestPermission to granted
                )
            )
        )
    }

    private suspend fun saveFeaturePermissionStatuses(permissionStatuses: List<PermissionStatus>) {
        deviceSettingsRepository.storePermissions(
            PermissionStatusProvider.PermissionRequest.FeaturePermissionStatuses(permissionStatuses)
        )
    }

}
