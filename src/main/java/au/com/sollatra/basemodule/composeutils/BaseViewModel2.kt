/*
 * Lets view models launch coroutines in viewModelScope whose uncaught failures are routed to
 * showError as APIErrorViewData, carrying the exception and its message. showError does nothing
 * here; subclasses override it to show the error.
 */
package au.com.sollatra.basemodule.composeutils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewModel2 : ViewModel() {

    /**
     * Registered under the CoroutineExceptionHandler key, so coroutines treat it as the handler
     * for the root coroutines it is attached to; cancellation exceptions never reach it.
     */
    private inner class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            this@BaseViewModel2.showError(
                APIErrorViewData(
                    message = exception.message,
                    exception = exception
                )
            )
        }
    }

    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    open fun showError(apiErrorViewData: APIErrorViewData) {
        /* no-op */
    }

    protected fun launchWithHandler(block: suspend CoroutineScope.() -> Unit) {
        // The handler is attached to each launched block; because viewModelScope uses a
        // SupervisorJob, one failing block does not cancel the others.
        viewModelScope.launch(exceptionHandler, block = block)
    }

    companion object
}
