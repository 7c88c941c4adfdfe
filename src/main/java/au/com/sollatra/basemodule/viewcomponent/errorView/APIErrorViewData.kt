package au.com.sollatra.basemodule.viewcomponent.errorView

import java.io.Serializable

/**
 * What an error screen or dialog shows for a failed request: its title and message, whether the
 * user may retry (canRefresh), the codes the API sent, the errors per field, and the exception
 * behind it where there is one.
 */
data class APIErrorViewData(
    val title: String? = null,
    val message: String? = null,
    val errorId: String? = null,
    val canRefresh: Boolean = false,
    val errorCode: String? = null,
    val httpStatusCode: String? = null,
    val errors: List<APIErrorMembershipViewData?>? = null,
    val exception: Throwable? = null,
    val isNetworkError: Boolean = false,
    val showRetry: Boolean = false,
    val code: String? = null,
) : Serializable
