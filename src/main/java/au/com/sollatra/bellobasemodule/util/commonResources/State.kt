package au.com.sollatra.bellobasemodule.util.commonResources

/**
 * The state of a one-off request: loading, done with its data, or failed.
 */
sealed class State<out T> {
    object Loading : State<Nothing>()
    data class Success<out T>(val data: T?) : State<T>()
    data class Error(val exception: Throwable?) : State<Nothing>() {
        val errorMessage: String?
            get() = exception?.message
    }
}
