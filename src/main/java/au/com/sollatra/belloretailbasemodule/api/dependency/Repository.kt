/*
 * Gives repositories default helpers that run a network or data call and wrap the outcome in
 * Result, turning any thrown Exception into an error result after logging it.
 */
package au.com.sollatra.belloretailbasemodule.api.dependency

import au.com.sollatra.bellobasemodule.api.data.Result
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

@Instrumented
interface Repository {

    suspend fun <T> request(call: suspend () -> T): Result<T> {
        return coroutineScope {
            try {
                Result.success(call())
            } catch (e: Exception) {
                LogInstrumentation.e("EXCEPTION", e.localizedMessage ?: e.toString())
                Result.error(e)
            }
        }
    }

    /**
     * call() also runs inside the try, so a failure while creating the Deferred is caught as well
     * as one raised by await.
     */
    suspend fun <T> requestAwait(call: () -> Deferred<T>): Result<T> {
        return coroutineScope {
            try {
                Result.success(call().await())
            } catch (e: Exception) {
                LogInstrumentation.e("EXCEPTION", e.localizedMessage ?: e.toString())
                Result.error(e)
            }
        }
    }

}
