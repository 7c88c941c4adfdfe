/*
 * Registers this device with the messaging backend, unregisters it, and updates its settings,
 * always naming the device in the x-csn-device-id header. Each call returns Response<Unit>, so
 * callers must read the HTTP status themselves.
 */
package au.com.sollatra.belloinboxmodule.data.api

import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.belloinboxmodule.data.model.UnregisterDevicePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit API to do utils operation.
 */
interface UtilsAPIService {
    @HTTP(method = "DELETE", path="messages/api/v2/devices", hasBody = true)
    suspend fun unRegisterDevice(
        @Header("x-csn-device-id") deviceId: String,
        @Body tokens: UnregisterDevicePayload
    ): Response<Unit>

    @PUT("messages/api/v2/devices")
    suspend fun registerDevice(
        @Header("x-csn-device-id") deviceId: String,
        @Query("service") service: String = globalTenant.tenant
    ): Response<Unit>

    @PUT("messages/api/v2/devices/devicesettings")
    suspend fun updateDeviceSettings(
        @Body request: Map<String, Boolean>,
        @Header("x-csn-device-id") deviceId: String,

    ): Response<Unit>
}
