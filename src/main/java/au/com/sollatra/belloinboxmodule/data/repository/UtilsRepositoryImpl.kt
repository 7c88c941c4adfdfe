/*
 * Turns UtilsAPIService calls into cold flows for device registration, unregistration and settings
 * updates. Each flow makes its request only when collected, and again on every collection. It then
 * emits the Response once if it succeeded, or throws HttpException otherwise, so collectors handle
 * non-2xx replies in catch. The overrides narrow the interface's Flow<Any> to
 * Flow<Response<Unit>>.
 */
package au.com.sollatra.belloinboxmodule.data.repository

import au.com.sollatra.belloinboxmodule.data.api.UtilsAPIService
import au.com.sollatra.belloinboxmodule.data.model.UnregisterDevicePayload
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response

@Instrumented
class UtilsRepositoryImpl(
    private val apiService: UtilsAPIService,
) : UtilsRepository {
    override fun registerDevice(deviceId: String): Flow<Response<Unit>> =
        flow {
            val response: Response<Unit> = this@UtilsRepositoryImpl.apiService.registerDevice(deviceId)
            if (response.isSuccessful) {
                emit(response)
            } else {
                throw HttpException(response)
            }
        }

    override fun unregisterDevice(
        deviceId: String,
        tokens: List<String>,
    ): Flow<Response<Unit>> =
        flow {
            // The tokens go in the request body as an UnregisterDevicePayload, while deviceId is
            // passed separately.
            val body: UnregisterDevicePayload = UnregisterDevicePayload(tokens)
            val response: Response<Unit> =
                this@UtilsRepositoryImpl.apiService.unRegisterDevice(
                    deviceId = deviceId,
                    tokens = body,
                )
            if (response.isSuccessful) {
                emit(response)
            } else {
                throw HttpException(response)
            }
        }

    override fun updateDeviceSettings(
        deviceId: String,
        settings: Map<String, Boolean>,
    ): Flow<Response<Unit>> =
        flow {
            val response: Response<Unit> =
                this@UtilsRepositoryImpl.apiService.updateDeviceSettings(settings, deviceId)
            if (response.isSuccessful) {
                emit(response)
            } else {
                throw HttpException(response)
            }
        }
}
