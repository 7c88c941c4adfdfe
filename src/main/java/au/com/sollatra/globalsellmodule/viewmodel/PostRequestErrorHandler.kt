/*
 * Converts a request failure into an error ViewResult. The result is written to customRequestState
 * when it is present, otherwise to the model's shared state.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import app.tracking.TrackingErrorData
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.flow.MutableStateFlow
import app.result.ViewResult

class PostRequestErrorHandler(
    private val context: Context?,
    private val customRequestState: MutableStateFlow<ViewResult<Any>>?,
    private val model: GenericRequestViewModel
) {
    suspend fun handle(e: Throwable) {
        // apiError may be null, and then the result carries a null message and null error data.
        val apiError = toApiErrorViewData(context, e)
        if (customRequestState != null) customRequestState.value =
            ViewResult.error(
                apiError?.message,
                apiError
            )
        else {
            // Only the shared-state path reports the error to the tracker. A custom state gets the
            // error result without any tracking.
            model.tracker.track(TrackingViewData(error = TrackingErrorData.ApiError.from(apiError)))
            model.mutableState.value =
                ViewResult.error(apiError?.message, apiError)
        }
    }

}
