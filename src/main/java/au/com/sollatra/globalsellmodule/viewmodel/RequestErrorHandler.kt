/*
 * Converts a request failure into error view data and publishes it as an error ViewResult, on
 * customRequestState if one is given, otherwise on the view model's mutableState.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import app.extensions.toApiErrorViewData
import app.result.ViewResult
import app.tracking.TrackingErrorData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun requestErrorHandler(context: Context, customRequestState: MutableStateFlow<ViewResult<Any?>>?, viewModel: GenericRequestViewModel, it: Throwable) {
    val errorViewData = toApiErrorViewData(context, it)
    if (customRequestState != null) {
        customRequestState.value =
            ViewResult.error(errorViewData.message, errorViewData)
    } else {
        // Only the shared-state path reports the error to the tracker. A custom state receives the
        // error untracked.
        viewModel.tracker.track(
            TrackingViewData(
                error = TrackingErrorData.ApiError.from(errorViewData)
            )
        )
        viewModel.mutableState.value = ViewResult.error(
            errorViewData.message,
            errorViewData
        )
    }
}
