package au.com.sollatra.retailbasemodule.api.dependency

import app.mapping.result.Result2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope

interface BaseRepository {

    // Runs the call and wraps its value, or the exception it threw, in a Result2.
    suspend fun <T> request(call: suspend () -> T): Result2<T> {
        return coroutineScope {
            // Only Exception subclasses are caught and turned into an error result; Errors and
            // other Throwables still propagate to the caller.
            return@coroutineScope try {
                val response = call.invoke()
                Result2.success(response)
            } catch (ex: Exception) {
                LogInstrumentation.e("EXCEPTION", ex.localizedMessage ?: ex.toString())
                Result2.error(ex)
            }
        }
    }
}
