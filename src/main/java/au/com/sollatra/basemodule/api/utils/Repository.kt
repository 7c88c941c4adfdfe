/*
 * Default request wrapper for repositories: runs a suspending call and turns its outcome into a
 * success or error Result.
 */
package au.com.sollatra.basemodule.api.utils

import au.com.sollatra.basemodule.api.data.Result
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope

interface Repository {

    suspend fun <T> request(call:suspend () -> T): Result<T> {
        return coroutineScope {
            try {
                val result = call()
                Result.success(result)
            } catch (e: Exception) {
                // Falls back to toString when the exception has no localized message.
                LogInstrumentation.e("EXCEPTION",e.localizedMessage ?: e.toString())
                Result.error(e)
            }
        }
    }
}
