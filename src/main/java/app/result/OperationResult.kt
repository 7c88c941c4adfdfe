/*
 * Models an operation's outcome as pending, reverted with data and an optional error view, or
 * cancelled with an optional message. The companion factories return the sealed base type, so
 * callers can match all three cases with when. Reverted and Cancelled compare by their fields.
 */
package app.result

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

sealed class OperationResult<T> {

    /**
     * Pending has no equals override, so it uses identity equality and two separate pending()
     * results are not equal.
     */
    class Pending<T> : OperationResult<T>()

    class Reverted<T> constructor(val data: T, private val errorViewData: APIErrorViewData? = null) : OperationResult<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reverted<*>) return false
            if (data != other.data) return false
            if (errorViewData != other.errorViewData) return false
            return true
        }

        override fun hashCode(): Int {
            // Follows the 31-multiplier pattern so equal Reverted values hash alike: a data hash
            // of 5 with no error view gives 31 * 5 + 0 = 155.
            var result = data?.hashCode() ?: 0
            result = 31 * result + (errorViewData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "OperationRevert(data=$data, errorViewData=$errorViewData)"
    }

    class Cancelled<T>(private val cancellationMessage: String?) : OperationResult<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cancelled<*>) return false
            if (cancellationMessage != other.cancellationMessage) return false
            return true
        }

        /**
         * A null message hashes to 0, which matches equals treating two null messages as equal.
         */
        override fun hashCode(): Int = cancellationMessage?.hashCode() ?: 0

        override fun toString(): String = "OperationCancelled(cancellationMessage=$cancellationMessage)"
    }

    companion object {
        fun <T> pending(): OperationResult<T> = Pending()

        fun <T> cancelled(cancellationMessage: String?): OperationResult<T> = Cancelled(cancellationMessage)

        fun <T> reverted(data: T, errorViewData: APIErrorViewData? = null): OperationResult<T> = Reverted(data, errorViewData)
    }
}
