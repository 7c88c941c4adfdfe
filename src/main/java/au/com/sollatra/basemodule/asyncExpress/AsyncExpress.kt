/*
 * Runs several suspending Result-returning calls concurrently and wraps their outcomes, in
 * argument order, in a CallResults for inspection.
 */
package au.com.sollatra.basemodule.asyncExpress

import au.com.sollatra.basemodule.api.data.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object AsyncExpress {

    /**
     * Executes the given suspending calls in parallel.
     *
     * @param calls The calls to be executed.
     *
     */
    suspend fun calls(vararg calls: suspend () -> Result<Any>): CallResults {
        val results = executeCallsWithSupportResult(*calls)
        return CallResults(results)
    }

    private suspend fun executeCallsWithSupportResult(vararg calls: suspend () -> Result<Any>): List<Result<Any>> {
        return coroutineScope {
            // Each call runs in its own async child, and awaitAll keeps the input order; an
            // exception thrown by one call cancels the others and is rethrown.
            calls.map { async { it() } }
                .awaitAll()
        }
    }
}
