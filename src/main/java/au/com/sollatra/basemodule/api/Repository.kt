/*
 * Gives repositories a default wrapper that runs a suspend call and returns its value as a
 * Result2, turning any thrown Exception into an error result.
 */
package au.com.sollatra.basemodule.api

import app.mapping.result.Result2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope

@Instrumented
interface Repository {
    suspend fun <T : Any> request(call: suspend () -> T): Result2<T> = coroutineScope {
        try {
            Result2.success(call.invoke())
        } catch (e: Exception) {
            // Falls back to toString when localizedMessage is null.
            LogInstrumentation.e("EXCEPTION", e.localizedMessage ?: e.toString())
            Result2.error(e)
        }
    }
}
