/*
 * Calls the homepage-core endpoint with GET and deserializes the body with a function the caller
 * supplies. The endpoint is called plainly for home data, or with an event=refresh-message-icon
 * query for the message icon refresh. Both methods share one executor, created lazily from the
 * factory and config on first use. A failed request returns its own exception as the failure,
 * while a deserializer exception becomes a failed Result instead of propagating.
 */
package au.com.sollatra.network.api

import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.network.config.NetworkConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.http.HttpMethod

@Instrumented
public class MerlinHomeNetworkApi(
    private val baseUrl: String,
    private val executorFactory: NetworkApiExecutorFactory,
    private val config: NetworkConfig
) {

    private val executor by lazy {
        executorFactory.createExecutor(config)
    }

    public suspend fun <T> getMerlinHomeData(
        deserializer: (String) -> T
    ): Result<T> {
        val baseRequestSpec =
            HttpMethod.Get

        val result = executor.makeRequest<Any>(
            baseRequestSpec,
            baseUrl + "homepage-core",
        )
        return if (result.isSuccess) {
            runCatching {
                deserializer(result.getOrThrow())
            }
        } else {
            // A failed Result always carries a non-null exception, so the !! here cannot throw.
            Result.failure(
                result.exceptionOrNull()!!,
            )
        }
    }

    public suspend fun <T> getMerlinHomeRefreshMessageIcon(
        deserializer: (String) -> T
    ): Result<T> {
        val baseRequestSpec =
            HttpMethod.Get

        val result = executor.makeRequest<Any>(
            baseRequestSpec,
            baseUrl + "homepage-core",
            queryParams = mapOf(
                "event" to "refresh-message-icon"
            ),
        )
        return if (result.isSuccess) {
            runCatching {
                deserializer(result.getOrThrow())
            }
        } else {
            Result.failure(
                result.exceptionOrNull()!!,
            )
        }
    }

    public companion object
}
