/*
 * Runs one GET request and writes its progress into a ViewResult state flow. It writes start
 * first, then the mapped responses through RequestCollector, or else an error or a cancelled
 * result. When customRequestState is given, every write goes there instead of model.mutableState.
 * run suspends until the response flow finishes.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import java.io.Serializable
import kotlinx.coroutines.flow.onCompletion
import app.result.ViewResult

class GetRequestAction(
    private val customRequestState: MutableStateFlow<ViewResult<Any>>?,
    private val model: GenericRequestViewModel,
    private val auth: String,
    private val url: String,
    private val params: Map<String, String>?,
    private val context: Context?
) {
    suspend fun run() {
        if (customRequestState != null) customRequestState.value = ViewResult.start()
        else model.mutableState.value = ViewResult.start()


        // Null responses are dropped before mapping. The catch sees failures from the request and
        // mapping stages, but not from RequestCollector downstream. Once catch has handled an
        // error, onCompletion gets a null cause, so no cancelled result follows.
        GetRequestMappedFlow(model.useCase.getRequest<Serializable>(auth, url, params).filterNotNull(), model)
            .catch { error ->
                PostRequestErrorHandler(context, customRequestState, model).handle(error)
            }.onCompletion { cause ->
                PostRequestCancellationHandler(customRequestState, model).handle(cause)
            }.collect(RequestCollector(model, customRequestState, params))
    }
}
