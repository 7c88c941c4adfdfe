/*
 * Turns an unsuccessful Retrofit response into a RestApiErrorException. When an error body is
 * present, Gson parses its JSON into an error model; otherwise the model is built from a default
 * title string and the HTTP status code. Subclasses call handleErrorResponse after a request, and
 * a successful response passes through untouched. Every branch throws inside the try, and the
 * catch rethrows a fresh exception with the title, description, errors and status code taken from
 * the same error model.
 */
package network2

import app.error.model.ErrorResponse2 as ErrorResponse
import application.ErrorMessages
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.ugvmodule.api.data.model.error.RestApiErrorException
import com.google.gson.Gson
import retrofit2.Response

abstract class ApiErrorHandler {

    /**
     * Returns normally only for a successful response; any other response ends in a
     * RestApiErrorException whose title comes from the error body or a string resource.
     */
    protected fun handleErrorResponse(response: Response<*>) {
        // Only the success flag is checked, so the body of a successful response is never read
        // here.
        if (!response.isSuccessful) {
            var errorResponse: ErrorResponse? = null
            try {
                if (response.errorBody() == null) {
                    // With no error body, the model holds only a default title and the status
                    // code, so description and errors stay null; the model is null when no app
                    // context is available.
                    errorResponse =
                        AppContextProvider.getAppContext()?.let {
                            ErrorResponse(it.getString(ErrorMessages.defaultErrorTitle), response.code())
                        }
                    throw RestApiErrorException(
                        (errorResponse?.title ?: AppContextProvider.getAppContext()?.getString(ErrorMessages.defaultErrorTitle))!!,
                        errorResponse?.description,
                        response.code(),
                        errorResponse?.errors
                    )
                } else {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // string() reads the body stream, so the body can be parsed only once
                        // here; an empty body makes Gson return null, and the title then falls
                        // back to the default string.
                        errorResponse = Gson().fromJson(
                            errorBody.string(),
                            ErrorResponse::class.java
                        )
                        throw RestApiErrorException(
                            (errorResponse?.title ?: AppContextProvider.getAppContext()?.getString(ErrorMessages.defaultErrorTitle))!!,
                            errorResponse?.description,
                            response.code(),
                            errorResponse?.errors
                        )
                    } else {
                        // This branch is reached only if the second errorBody() call returns null
                        // after the first returned a body.
                        errorResponse =
                            AppContextProvider.getAppContext()?.let {
                                ErrorResponse(it.getString(ErrorMessages.defaultErrorTitle), response.code())
                            }
                        throw RestApiErrorException(
                            (errorResponse?.title ?: AppContextProvider.getAppContext()?.getString(ErrorMessages.fallbackErrorTitle))!!,
                            errorResponse?.description,
                            response.code(),
                            errorResponse?.errors
                        )
                    }
                }
            } catch (e: RestApiErrorException) {
                // Any error thrown above keeps its parsed details; without them a generic one
                // carrying the status code is used.
                errorResponse = errorResponse
                    ?: AppContextProvider.getAppContext()?.let {
                        ErrorResponse(it.getString(ErrorMessages.defaultErrorTitle), response.code())
                    }
                throw RestApiErrorException(
                    (errorResponse?.title ?: AppContextProvider.getAppContext()?.getString(ErrorMessages.fallbackErrorTitle))!!,
                    errorResponse?.description,
                    response.code(),
                    errorResponse?.errors
                )
            }
        }
    }
}
