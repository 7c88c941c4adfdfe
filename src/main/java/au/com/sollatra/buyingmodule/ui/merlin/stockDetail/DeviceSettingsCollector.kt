/*
 * Sends device settings from the fragment's permissions flow to the inbox service, skipping
 * emissions whose data is null.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.lifecycleScope
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import kotlinx.coroutines.launch

class DeviceSettingsCollector(
    private val fragment: MerlinStockDetailsFragment,
    private val inboxService: IBelloInboxService?
) {
    suspend fun collect() {
        fragment.permissionsHelper.flow().collect { resource -> resource.data?.let {
            // Each update gets its own coroutine in the fragment's lifecycle scope, so a slow
            // service call does not hold up the flow.
            fragment.lifecycleScope.launch {
                inboxService?.updateDeviceSettings(it)
            } }
        }
    }
}
