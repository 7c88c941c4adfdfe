/*
 * Turns a coroutine cancellation into a cancelled ViewResult on customRequestState, or on the view
 * model's mutableState when none is given. Any other cause, including null, leaves both states
 * unchanged.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.util.Log
import app.result.ViewResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun requestCancelHandler(customRequestState: MutableStateFlow<ViewResult<Any?>>?, viewModel: GenericRequestViewModel, it: Throwable?) {
    if (it is CancellationException) {
        if (customRequestState != null) {
            customRequestState.value = ViewResult.cancelled(
                cancellationMessage = it.message
            )
        } else {
            viewModel.mutableState.value = ViewResult.cancelled(it.message)
        }
        Log.d("getRequest()", "Coroutine task cancelled")
    }
}
