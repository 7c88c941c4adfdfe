/*
 * Wraps a REST API failure in an unchecked exception, keeping error code, HTTP status and field
 * errors as mutable properties beside the message.
 */
package au.com.sollatra.ugvmodule.api.data.model.error

class RestApiErrorException(
    detailMessage: String,
    var errorCode: String?,
    statusCode: Int?,
    var fieldErrors: List<Any>?
) : RuntimeException(detailMessage) {

    /**
     * A null status falls back to 404, so statusCode is never null after construction.
     */
    var statusCode: Int = statusCode ?: STATUS_NOT_FOUND

    companion object {
        private const val STATUS_BAD_REQUEST = 400
        private const val STATUS_UNAUTHORIZED = 401
        private const val STATUS_NOT_FOUND = 404
        private const val STATUS_UNPROCESSABLE = 422
        private const val STATUS_UPGRADE_REQUIRED = 426
        private const val STATUS_INTERNAL_ERROR = 500
        private const val STATUS_MAX = 600
    }
}
