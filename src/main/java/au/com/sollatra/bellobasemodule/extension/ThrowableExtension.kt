/*
 * Turns an error thrown by an API call into APIErrorViewData for display. handleAPIErrorResponse
 * starts from a default title and message, taken from string resources or from the caller, then
 * branches on the exception type. HTTP errors have their JSON error body parsed and mapped.
 * Network errors keep the defaults. GlobalSignInAPIException gets a fixed 422 code. Other
 * exceptions are checked with isNotAuthorizationException to get a 401 code. A null context leaves
 * the resource-based title and message null.
 */
package au.com.sollatra.bellobasemodule.extension

import android.content.Context

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.bellobasemodule.api.data.commons.APIErrorData
import au.com.sollatra.bellobasemodule.api.data.commons.GlobalSignInAPIException
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorMapper
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorMembershipMapper
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * True when the message begins with "401"; a null message yields false via orFalse.
 */
fun Throwable.isNotAuthorizationException() =
    this.message?.startsWith("401").orFalse()

fun handleAPIErrorResponse(context: Context?,
                           exception: Throwable?,
                           defaultErrorMsg: String? = null): APIErrorViewData? {
    val errorTitle = context?.getString(R.string.default_error_title)
    // A caller message that is neither null nor empty overrides the resource default.
    val errorMsg = if (!defaultErrorMsg.isNullOrEmpty()) defaultErrorMsg
    else context?.getString(R.string.default_error_message)
    return when (exception) {
        is HttpException -> {
            // This fallback carries the HTTP status as its code. It is returned unchanged when
            // there is no response or when reading or mapping the error body throws.
            var resultData: APIErrorViewData? = APIErrorViewData(
                errorTitle,
                errorMessage = errorMsg,
                code = exception.code().toString(),
                realHttpStatusCode = exception.code()
            )
            try {
                exception.response()?.let {
                    val originalData =
                        GsonInstrumentation.fromJson(Gson(), it.errorBody()?.string(), APIErrorData::class.java)
                    // When mapping yields null, an empty APIErrorViewData replaces the fallback,
                    // so the defaults below must be filled back in.
                    resultData = APIErrorMapper(APIErrorMembershipMapper()).executeMapping(originalData).orElse(APIErrorViewData())
                    resultData?.apply {
                        realHttpStatusCode = exception.code()
                        if (this.errorTitle.isNullOrBlank()) {
                            this.errorTitle = errorTitle
                        }
                        if (this.errorMessage.isNullOrBlank()) {
                            // Prefers the message of the first entry in errors; when errors is
                            // null or empty, the default message is used.
                            this.errorMessage = if (this.errors.isNotEmptyAndNotNull()) this.errors?.firstOrNull()?.message else errorMsg
                        }
                    }
                }
            }catch (e: Exception){ e.printStackTrace() }
            resultData
        }
        is UnknownHostException ->
            APIErrorViewData(errorTitle, errorMessage = errorMsg)
        is SocketException ->
            APIErrorViewData(errorTitle, errorMessage = errorMsg)
        is SocketTimeoutException ->
            APIErrorViewData(errorTitle, errorMessage = errorMsg)
        is GlobalSignInAPIException -> {
            val dialogMessage = exception.message
            val inlineMessage = exception.errors?.firstOrNull()?.message
            APIErrorViewData(
                dialogMessage,
                null,
                inlineMessage,
                "422",
                code = "422"
            )
        }
        else -> {
            // For example, a message of "401 Unauthorized" produces code "401"; any other message,
            // or a null exception, gets only the defaults.
            return if(exception != null && exception.isNotAuthorizationException())
                APIErrorViewData(errorTitle, errorMessage = errorMsg, code = "401")
            else {
                exception?.printStackTrace()
                APIErrorViewData(errorTitle, errorMessage = errorMsg)
            }
        }
    }
}
