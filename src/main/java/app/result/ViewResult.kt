/*
 * Models every state a screen can be in as a sealed hierarchy, so a consumer can branch on the
 * subclass with an exhaustive when and read only the fields that state carries. Callers build
 * states through the factory companion, which returns the base type. Several builders share one
 * subclass: idle, unknown, reset and Resource.empty all yield Idle, while default and complete
 * both yield Complete. Error and ErrorValidation take their default message from the app context's
 * string resources, and the safe calls leave it null when no context is available.
 */
package app.result

import annotations.MapperComponent
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

sealed class ViewResult<T> {

    companion object factory {
        fun <T> loading(): ViewResult<T> = Loading()
        fun <T> idle(): ViewResult<T> = Idle()
        /** A result with nothing to show (no data and no error) leaves the screen idle. */
        fun <T> unknown(): ViewResult<T> = Idle()
        /** Clears a result already shown: the screen goes back to idle. */
        fun <T> reset(): ViewResult<T> = Idle()
        /** The state a handled result is set back to: done, with nothing left to show (not Idle, which tells of an error). */
        fun <T> default(): ViewResult<T> = Complete()

        /**
         * The errorMessage argument is always passed on, even when null, so the resource-backed
         * default in Error never applies through this builder: error(null) gives
         * Error(errorMessage = null).
         */
        fun <T> error(
            errorMessage: String?,
            errorViewData: APIErrorViewData? = null,
            error: Throwable? = null,
        ): ViewResult<T> =
            Error(
                errorMessage,
                errorViewData,
                error
            )

        /** A request that ended without a usable result: an [Error] with [errorMessage]. */
        fun <T> failure(errorMessage: String?): ViewResult<T> = error(errorMessage)

        /**
         * Both errorMessage and errorMessageResId can be set at once; this class does not decide
         * which one is shown.
         */
        fun <T> emptyError(
            errorTitle: String? = null,
            errorMessage: String? = null,
            errorMessageResId: Int? = null,
            icon: Int? = null,
        ): ViewResult<T> =
            EmptyState(
                errorTitle = errorTitle,
                errorMessage = errorMessage,
                errorMessageResId = errorMessageResId,
                icon = icon
            )

        /**
         * Like error, this passes a null message straight through instead of the ErrorValidation
         * default.
         */
        fun <T> validationError(
            errorMessage: String?,
            error: Throwable? = null,
        ): ViewResult<T> =
            ErrorValidation(
                errorMessage = errorMessage,
                error = error
            )

        fun <T> start(): ViewResult<T> = Start()
        fun <T> complete(): ViewResult<T> = Complete()

        fun <T> cancelled(cancellationMessage: String?): ViewResult<T> =
            OperationCancelled(cancellationMessage)

        fun <T> pagingError(message: String?): ViewResult<T> =
            PagingError(message)

        fun <T> pagingSuccess(data: T): ViewResult<T> =
            PagingSuccess(data)

        fun <T> signOut(message: String?): ViewResult<T> = SignOut(message)

        fun <T> success(data: T): ViewResult<T> =
            Success(data = data)

        /**
         * successWithPagination(items, true) gives Success(data = items, refresh = false, isPaging
         * = true).
         */
        fun <T> successWithPagination(data: T, addPagination: Boolean): ViewResult<T> =
            Success(data = data, isPaging = addPagination)

        /**
         * Sets refresh and leaves isPaging false, so one Success cannot be built with both flags
         * from these builders.
         */
        fun <T> refreshSuccess(data: T): ViewResult<T> =
            Success(data = data, refresh = true)

        /**
         * A member extension of the companion, so it can be called as value.successFrom() only
         * where the companion is the receiver in scope; T : Any keeps nullable data out.
         */
        fun <T : Any> T.successFrom(): ViewResult<T> =
            Success(data = this)

        fun <T> updatePosition(positionUpdate: Int): ViewResult<T> =
            UpdatePosition(positionUpdate)
    }

    /**
     * Idle, Loading, Start and Complete are plain classes with identity equality, so two instances
     * are never equal; test them with is, not ==.
     */
    class Idle<T> : ViewResult<T>()

    class Loading<T> : ViewResult<T>()

    /**
     * The default message is read from resources each time an Error is built without one.
     */
    data class Error<T>(
        val errorMessage: String? = AppContextProvider.getContext()?.resources?.getString(AppStrings.defaultErrorMessage),
        val errorViewData: APIErrorViewData? = null,
        val error: Throwable? = null,
    ) : ViewResult<T>()

    data class EmptyState<T>(
        val errorTitle: String? = null,
        val errorMessage: String? = null,
        val errorMessageResId: Int? = null,
        val icon: Int? = null,
    ) : ViewResult<T>()

    data class ErrorValidation<T>(
        val errorMessage: String? = AppContextProvider.getContext()?.resources?.getString(AppStrings.defaultErrorMessage),
        val error: Throwable? = null,
    ) : ViewResult<T>()

    class Start<T> : ViewResult<T>()
    class Complete<T> : ViewResult<T>()

    /**
     * These state classes hold var fields, so changing one after the object is placed in a
     * hash-based collection changes its equals and hashCode.
     */
    @MapperComponent
    data class OperationCancelled<T>(
        var cancellationMessage: String?,
    ) : ViewResult<T>()

    data class PagingError<T>(
        var message: String?,
    ) : ViewResult<T>()

    data class PagingSuccess<T>(
        var data: T,
    ) : ViewResult<T>()

    data class SignOut<T>(var message: String?) : ViewResult<T>()

    data class Success<T>(
        var data: T,
        var refresh: Boolean = false,
        var isPaging: Boolean = false,
    ) : ViewResult<T>()

    data class UpdatePosition<T>(
        var positionUpdate: Int,
    ) : ViewResult<T>()

    /** The cleared state a published request state is reset to once it has been handled. */
    object Resource {
        fun <T> empty(): ViewResult<T> = Idle()
    }
}
