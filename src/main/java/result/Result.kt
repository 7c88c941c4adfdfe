package result

/**
 * The outcome of one API call: its data on success, or the exception that ended it.
 */
sealed class Result<out T> {
    /**
     * Success can carry null, because data is declared as T? whatever T is.
     */
    data class Success<out T>(val data: T?) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
