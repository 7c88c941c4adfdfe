package au.com.sollatra.basemodule.asyncExpress

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.Result
import app.mapping.result.Result2
import au.com.sollatra.basemodule.util.valueOrDefault
import app.extensions.empty
import app.extensions.isUnauthorized
import app.extensions.isUnprocessable
import app.extensions.toApiErrorViewData
import app.result.ViewResult

open class CallResults(
    private val results: List<Result<Any>>
) {


    /**
     * Retrieves an error result if any, from the list of results.
     *
     * @param T The type of the result data.
     * @return The last error result found, or a default error result with an empty string message.
     */
    fun <T> getError(): ViewResult<T> {
        // Every Error is visited and each overwrites this, so the last Error in list order wins.
        var error: ViewResult<T>? = null
        results.forEach { result ->
            if (result is Result2.Error) {
                val apiErrorViewData = toApiErrorViewData(AppContextProvider.get(), result.exception)
                // Unprocessable becomes a validation error; unauthorized becomes idle rather than
                // an error.
                error = if (apiErrorViewData.isUnprocessable)
                    ViewResult.validationError(apiErrorViewData?.message)
                else if (apiErrorViewData.isUnauthorized)
                    ViewResult.idle()
                else ViewResult.error(
                    errorMessage = apiErrorViewData?.message,
                    errorViewData = apiErrorViewData,
                    error = result.exception
                )
            }
        }
        // With no Error present, this still returns an error with an empty message.
        return error.valueOrDefault(otherValue = ViewResult.error<T>(String.empty()))
    }

    /**
     * Retrieves the value at the specified index from the list of results.
     *
     * @param T The type of the result data.
     * @param index The index of the value to be retrieved.
     * @return The value at the specified index.
     */
    fun <T> getSuccess(index: Int = 0): T {
        // Throws for an out-of-range index or an Error entry; the cast of data to T is unchecked.
        return (results[index] as Result2.Success<*>).data as T
    }

    /**
     * Checks if all the results in the list are successful.
     *
     * @return true if all results are successful, false otherwise.
     */
    fun isAllSuccess(): Boolean = results.all { it is Result2.Success<*> }
}
