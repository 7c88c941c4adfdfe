/*
 * Fetches one editorial detail record by id with a GET request and converts the response body to a
 * type the caller chooses. The executor is built lazily from the factory and config on the first
 * request and then reused. A request failure is passed through as is, and an exception from the
 * deserializer is caught into a failed Result.
 */
package au.com.sollatra.network.api

import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.network.config.NetworkConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.http.HttpMethod

@Instrumented
public class MerlinEditorialNetworkApi(
    private val baseUrl: String,
    private val executorFactory: NetworkApiExecutorFactory,
    private val config: NetworkConfig
) {

    private val executor by lazy {
        executorFactory.createExecutor(config)
    }

    public suspend fun <T> getMerlinEditorialDetail(
        networkId: String,
        deserializer: (String) -> T
    ): Result<T> {
        val baseRequestSpec =
            HttpMethod.Get

        // The path keeps a literal {networkId} placeholder, and the id is sent in a map under that
        // same key.
        val result = executor.makeRequest<Any>(
            baseRequestSpec,
            baseUrl + "details/{networkId}",
            mapOf("networkId" to networkId),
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
