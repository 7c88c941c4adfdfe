/*
 * Turns a completion cause into a cancelled ViewResult. Only a CancellationException writes state:
 * to customRequestState when it is present, else to the model's shared state. Normal completion,
 * with a null cause, and other errors leave the state untouched.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import app.result.ViewResult
import java.util.concurrent.CancellationException

class PostRequestCancellationHandler (
    private val customRequestState: MutableStateFlow<ViewResult<Any>>?,
    private val model: GenericRequestViewModel
) {
    suspend fun handle(e: Throwable?) {
        if (e is CancellationException) {
            // If the coroutine is cancelled, post a cancelled result.
            if (customRequestState != null) customRequestState.value =
                ViewResult.cancelled(e.message)
            else model.mutableState.value = ViewResult.cancelled(e.message)
            Log.d("postRequest()", "Coroutine task cancelled")
        }

    }

}
