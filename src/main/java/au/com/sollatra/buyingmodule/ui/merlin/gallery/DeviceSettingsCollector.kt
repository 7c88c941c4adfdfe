/*
 * Listens to the permissions helper's flow and forwards each non-null device-settings map to the
 * inbox service's updateDeviceSettings. invoke suspends for as long as the flow keeps emitting.
 * Each update runs in its own coroutine, so collection never waits on the service.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

@Instrumented
class DeviceSettingsCollector(
    private val fragment: MerlinGalleryFragment,
    private val belloInboxService: IBelloInboxService?,
) {
    suspend operator fun invoke() {
        fragment.permissionsHelper.flow().collect { resource ->
            resource.data?.let { deviceSettings ->
                launchDeviceSettingsUpdate(
                    fragment,
                    belloInboxService,
                    deviceSettings,
                )
            }
        }
    }

    private fun launchDeviceSettingsUpdate(
        fragment: MerlinGalleryFragment,
        belloInboxService: IBelloInboxService?,
        diSettings: Map<String, Boolean>,
    ) {
        // Launched in the fragment's lifecycle scope, so pending updates are cancelled with it. A
        // null service makes this a no-op.
        fragment.lifecycleScope.launch {
            belloInboxService?.updateDeviceSettings(diSettings)
        }
    }
}
