/*
 * Sends one HTTP request through a shared Ktor client and reports the outcome as a Result holding
 * the response text.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

@Instrumented
class NetworkApiExecutor(
    private val client: HttpClient,
) {
    /**
     * Never throws except to pass on cancellation: returns the body text on a 2xx status, and every other outcome as a failed
     * Result holding HttpException.
     */
    suspend fun <B> makeRequest(
        method: HttpMethod,
        url: String,
        pathParams: Map<String, String> = emptyMap(),
        queryParams: Map<String, String> = emptyMap(),
        body: Class<B>? = null,
    ): Result<String> {
        return try {
            // Substitute "{key}" placeholders in the url with the path parameter values
            val finalUrl = pathParams.entries.fold(url) { u, (key, value) ->
                u.replace("{$key}", value)
            }
            val response = client.request(finalUrl) {
                this.method = method
                url {
                    for ((key, value) in queryParams) {
                        parameters.append(key, value)
                    }
                }
                body?.let { setBody(it) }
            }
            if (response.status.isSuccess()) {
                Result.success(response.bodyAsText())
            } else {
                Result.failure((HttpException(response.status.value, response.bodyAsText())))
            }
        } catch (e: ResponseException) {
            Result.failure(HttpException(e.response.status.value, e.response.bodyAsText()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Status 0 marks failures with no HTTP response, such as connection errors or
            // timeouts; a null message becomes an empty reason.
            Result.failure(HttpException(statusCode = 0, reason = e.message ?: ""))
        }
    }
}
