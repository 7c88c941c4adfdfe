/*
 * Turns any failure into the view data that an error view shows. For HTTP errors, the JSON error
 * body is parsed with Gson and passed through the error mappers. Blank titles and messages are
 * then filled from the generic strings or from the caller's default. Network, sign-in and other
 * failures get fixed titles, messages and codes. The extension properties sort a view data by the
 * codes set here: "401" for messages that start with 401, "422" for sign-in errors, and the real
 * status for HTTP failures.
 */
package app.extensions

import android.content.Context
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.api.data.commons.GlobalSignInAPIException
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import app.error.mapping.APIErrorMembershipViewDataMapper
import app.error.mapping.APIErrorViewDataMapper
import com.google.gson.Gson
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import network.model.APIErrorData2
import retrofit2.HttpException
import retrofit2.Response

/**
 * Maps [exception] to an [APIErrorViewData], falling back to the generic error title and
 * message from [context], or to [defaultErrorMsg] when it is given.
 */
fun toApiErrorViewData(context: Context?, exception: Throwable?, defaultErrorMsg: String? = null): APIErrorViewData {
    // Both generic strings are null when context is null, so the view data can carry a null title
    // and a null message.
    val title: String? = context?.getString(AppStrings.genericErrorTitle)
    // An empty defaultErrorMsg counts as absent, so "" falls through to the generic message.
    val defaultError: String? = if (!defaultErrorMsg.isNullOrEmpty()) {
        defaultErrorMsg
    } else {
        context?.getString(AppStrings.genericErrorMessage)
    }

    return when (exception) {
        is HttpException -> {
            val errCode = exception.code()
            // This value stays when the response is null or when parsing throws. For status 500 it
            // has errorCode and httpStatusCode both set to "500".
            var result: APIErrorViewData? = APIErrorViewData(title, defaultError, errorCode = errCode.toString(), httpStatusCode = errCode.toString(),exception = exception)

            try {
                val response: Response<*>? = exception.response()
                response?.let {
                    // errorBody().string() reads and consumes the body, and a body that is not
                    // valid JSON throws into the catch below.
                    val errorData = Gson().fromJson(
                        it.errorBody()?.string(),
                        APIErrorData2::class.java
                    )

                    val errMsg = APIErrorViewDataMapper(
                        APIErrorMembershipViewDataMapper()
                    ).executeMapping(errorData)

                    // A null mapping falls back to a view data that holds only the exception. The
                    // status code is restored here too.
                    result = errMsg.valueOrDefault(APIErrorViewData(exception = exception))
                        .copy(httpStatusCode = errCode.toString())

                    result?.let { viewData ->
                        var filled = viewData
                        // Only blank fields are filled, so a title or message that comes from the
                        // server body wins over the generic text.
                        if(viewData.title.isNullOrBlank()) {
                            filled = filled.copy(title = title)
                        }

                        if(viewData.message.isNullOrBlank()) {
                            // The first entry of errors supplies the message, and if that entry
                            // has a null message, message stays null instead of taking
                            // defaultError.
                            if (viewData.errors.isNotNullOrEmpty()) {
                                filled = filled.copy(message = viewData.errors?.firstOrNull()?.message)
                            }
                            else {
                                filled = filled.copy(message = defaultError)
                            }
                        }
                        result = filled
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            // result is non-null on every path above, so this fallback only satisfies the nullable
            // type.
            result ?: APIErrorViewData(title = title, message = defaultError, exception = exception)
        }

        is UnknownHostException -> APIErrorViewData(
            title = title,
            message = defaultError,
            exception = exception
        )
        is SocketException -> APIErrorViewData(
            title = title,
            message = defaultError,
            exception = exception
        )
        is SocketTimeoutException -> APIErrorViewData(
            title = title,
            message = defaultError,
            exception = exception
        )
        is GlobalSignInAPIException -> APIErrorViewData(
            exception.message,
            exception.errors?.firstOrNull()?.message,
            "422",
            errorCode = "422",
            exception = exception
        )
        else -> {
            // A message such as "401 Unauthorized" gives errorCode "401", so isUnauthorized is
            // true for the result.
            if(exception?.isUnauthorizedException() == true) {
                APIErrorViewData(
                    title = title,
                    message = defaultError,
                    errorCode = "401",
                    exception = exception
                )
            }
            else {
                // A null exception also reaches this branch and gets the generic title and message
                // with no codes.
                exception?.printStackTrace()
                APIErrorViewData(
                    title = title,
                    message = defaultError,
                    exception = exception
                )
            }
        }
    }
}

/** The same mapping as [toApiErrorViewData], with the default messages. */
fun getApiErrorViewData(context: Context?, exception: Throwable?): APIErrorViewData =
    toApiErrorViewData(context, exception)

/**
 * errorCode is matched by prefix, so "4011" counts, but httpStatusCode must equal "401" exactly. A
 * null receiver gives false.
 */
val APIErrorViewData?.isUnauthorized: Boolean
    get() = this?.errorCode?.startsWith("401").isNonNullTrue()
            || this?.httpStatusCode == "401"

/**
 * This uses the same rule for 422, and the sign-in branch sets errorCode to "422", so its results
 * match.
 */
val APIErrorViewData?.isUnprocessable: Boolean
    get() = this?.errorCode?.startsWith("422").isNonNullTrue()
            || this?.httpStatusCode == "422"

/**
 * Only the message prefix is checked, so a null message gives false.
 */
fun Throwable.isUnauthorizedException(): Boolean = this.message
    ?.startsWith("401")
    .isNonNullTrue()

/**
 * Only httpStatusCode is checked, and it is set only for HTTP failures.
 */
val APIErrorViewData?.isNotFound: Boolean
    get() = this?.httpStatusCode == "404"
