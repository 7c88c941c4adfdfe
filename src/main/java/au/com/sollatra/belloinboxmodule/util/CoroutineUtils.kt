/*
 * Launches a coroutine whose failures go to a callback instead of propagating through the scope.
 */
package au.com.sollatra.belloinboxmodule.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

fun CoroutineScope.launchAndHandleExceptions(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    exceptionHandler: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit
) = launch(context, start) {
    try {
        block()
    } catch (ex: Throwable) {
        exceptionHandler(ex)
    }
}
