/*
 * Coroutine context element that sends each uncaught exception reaching it to the call service's
 * abortCallWithError, so a failing call coroutine ends the call.
 */
package au.com.sollatra.belloinboxmodule.service.call

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CallServiceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val service: CallService
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.abortCallWithError(exception)
    }
}
