/*
 * Runs one POST request for a view model. It first marks the target state as loading, then maps
 * each response through PostRequestMappedFlow. Errors and completion are routed to their own
 * handlers, and each mapped value goes to PostRequestStateCollector.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import app.result.ViewResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import org.json.JSONObject

internal suspend fun CoroutineScope.postRequestBlock(
    customRequestState: MutableStateFlow<ViewResult<Any>>?,
    model: GenericRequestViewModel,
    auth: String,
    url: String,
    memberId: String,
    jsonParam: JSONObject,
    context: Context?,
    originAction: String?,
) {
    // Loading is shown on the custom state when one is passed, otherwise on the model's own state.
    when (customRequestState) {
        null -> model.mutableState.value = ViewResult.loading()
        else -> customRequestState.value = ViewResult.loading()
    }

    val stateFlow = PostRequestMappedFlow(
        model.useCase.postRequest(auth, url, memberId, jsonParam),
        model
    )
        .catch { PostRequestErrorHandler(context, customRequestState, model).handle(it) }
        .onCompletion { PostRequestCancellationHandler(customRequestState, model).handle(it) }

    stateFlow
        .collect(PostRequestStateCollector(originAction, model, customRequestState, memberId))
}
