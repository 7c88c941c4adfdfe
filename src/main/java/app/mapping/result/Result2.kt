package app.mapping.result

/**
 * Sealed skeleton class that is used to create custom types of subclasses to handle various results
 */
sealed class Result2<out T> {
    /**
     * Success can carry null, because data is declared as T? whatever T is.
     */
    data class Success<out T>(val data: T?) : Result2<T>()
    /**
     * Error extends Result2<Nothing>, so it fits wherever any Result2<T> is expected.
     */
    data class Error(val exception: Exception) : Result2<Nothing>()

    companion object Factory2 {
        inline fun <T : Any?> success(data: T): Result2<T> {
            return Success(data)
        }

        fun error(exception: Exception): Result2<Nothing> = Error(exception)
    }
}
