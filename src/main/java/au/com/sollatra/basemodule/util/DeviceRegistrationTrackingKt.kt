package au.com.sollatra.basemodule.util

import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import com.newrelic.agent.android.NewRelic

private const val DEVICE_REGISTRATION_EVENT = "DeviceRegistration"

/**
 * Records how registering the device for inbox notifications ended: success, or the reason it
 * failed.
 */
fun trackDeviceRegistration(status: DeviceRegistrationStatus) {
    val attributes: Map<String, Any> = when (status) {
        is DeviceRegistrationStatus.Success -> mapOf("status" to "success")
        is DeviceRegistrationStatus.Failure -> mapOf("status" to "failure", "reason" to status.reason)
    }
    NewRelic.recordCustomEvent(DEVICE_REGISTRATION_EVENT, attributes)
}
