/*
 * Calls the use case's getRequest once and publishes its lifecycle as ViewResult values: start,
 * then success with the response re-parsed into the caller's type, or error, or cancelled. Each
 * state goes to customRequestState when one is given, otherwise to the view model's shared
 * mutableState.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import android.util.Log
import app.extensions.toApiErrorViewData
import app.result.ViewResult
import app.tracking.TrackingErrorData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

internal suspend fun fetchArrayRequest(
    customRequestState: MutableStateFlow<ViewResult<Any>>?,
    viewModel: GenericRequestViewModel,
    auth: String,
    url: String,
    params: Map<String, String>?,
    typeToken: Type,
    context: Context?
) {
    // Start is set before the flow is collected, so observers see loading even if the request
    // fails at once.
    if (customRequestState != null) {
        customRequestState.value = ViewResult.start()
    } else {
        viewModel.mutableState.value = ViewResult.start()
    }
    viewModel.useCase.getRequest<Any>(
        auth = auth,
        url = url,
        params = params
    ).map {
        // Re-read the response as a JSON array and parse it into the requested type
        MinoLioRestAPIGsonManager.create().create().fromJson<Any>(
            viewModel.getOrCreateGson().toJsonTree(it).asJsonArray,
            typeToken
        )
    }.catch {
        // Only upstream failures reach this point: the request itself, or the conversion in map. A
        // response that is not a JSON array throws in asJsonArray and is reported here as an
        // error.
        val dynamicFormViewData =
            toApiErrorViewData(context, it)
        if (customRequestState != null) {
            customRequestState.value = ViewResult.error(
                dynamicFormViewData.message,
                dynamicFormViewData
            )
        } else {
            // Only the shared-state path sends the error to the tracker, so errors sent to a
            // custom state are never tracked.
            viewModel.tracker.track(
                TrackingViewData(
                    error = TrackingErrorData.ApiError.from(dynamicFormViewData)
                )
            )
            viewModel.mutableState.value = ViewResult.error(
                dynamicFormViewData.message,
                dynamicFormViewData
            )
        }
    }.onCompletion {
        // Errors handled by catch never reach this point, so the cause is null, a cancellation, or
        // a failure from collect. Only a cancellation becomes a cancelled state.
        if (it is CancellationException) {
            if (customRequestState != null) {
                customRequestState.value = ViewResult.cancelled(
                    cancellationMessage = it.message
                )
            } else {
                viewModel.mutableState.value = ViewResult.cancelled(it.message)
            }
            Log.d("getArrayRequest()", "Coroutine task cancelled")
        }
    }.collect {
        if (customRequestState != null) {
            customRequestState.value = ViewResult.success(it)
        } else {
            viewModel.mutableState.value = ViewResult.success(it)
        }
    }
}
