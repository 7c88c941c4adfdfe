package au.com.sollatra.bellobasemodule.api

import android.content.Context

import au.com.sollatra.bellobasemodule.api.data.commons.ResponseErrorData
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse

/**
 * The message and code to show for a failed call, read the same way as the API error view
 * ([handleAPIErrorResponse]). Without a context the default texts are null.
 */
fun Context?.handlerResponseError(exception: Throwable?): ResponseErrorData {
    val error = handleAPIErrorResponse(this, exception)
    return ResponseErrorData(errorMsg = error?.errorMessage, errorCode = error?.code)
}
