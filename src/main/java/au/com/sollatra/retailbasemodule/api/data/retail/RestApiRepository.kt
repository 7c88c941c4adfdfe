/*
 * Turns a Retrofit Response into its body or null. Failed responses are logged through
 * ApiRequestHelper. Exceptions thrown by the call are not caught here.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.api.ApiRequestHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.Response

@Instrumented
abstract class RestApiRepository {
    private suspend fun <T : Any> safeApiResult(call: suspend () -> Response<T>): T? {
        val response = call.invoke()
        // A successful 204 can still yield null here, because Retrofit gives no body for it.
        return if (response.isSuccessful) {
            response.body()
        } else {
            ApiRequestHelper.logErrorResponse(response)
            null
        }
    }

    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): T? {
        return safeApiResult(call)
    }
}
