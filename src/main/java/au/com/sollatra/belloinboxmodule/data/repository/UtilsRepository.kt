package au.com.sollatra.belloinboxmodule.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
interface UtilsRepository {
    /**
     * Declared as Flow<Any>, so implementations may narrow the element type and collectors should
     * not assume one.
     */
    fun registerDevice(deviceId: String): Flow<Any>

    /**
     * Unregister the device for a given identifier.
     */
    fun unregisterDevice(
        deviceId: String,
        tokens: List<String>,
    ): Flow<Any>

    /**
     * Update the settings for a specified device identifier.
     */
    fun updateDeviceSettings(
        deviceId: String,
        settings: Map<String, Boolean>,
    ): Flow<Any>
}
