package app.tracking

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import java.io.Serializable

/**
 * An error to report with the tracking of a screen or event (the error part of a TrackingViewData).
 */
sealed class TrackingErrorData : Serializable {

    /** A request the API answered with an error, or that failed on the way. */
    data class ApiError(
        val errorCode: String? = null,
        val httpStatusCode: String? = null,
        val message: String? = null,
        val isNetworkError: Boolean = false,
    ) : TrackingErrorData() {
        companion object {
            /** The codes and message of [error]; a null error gives an empty ApiError. */
            fun from(error: APIErrorViewData?): ApiError = ApiError(
                errorCode = error?.errorCode ?: error?.code,
                httpStatusCode = error?.httpStatusCode,
                message = error?.message,
                isNetworkError = error?.isNetworkError ?: false,
            )
        }
    }
}
