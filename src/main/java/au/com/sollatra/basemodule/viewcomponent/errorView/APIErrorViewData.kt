package au.com.sollatra.basemodule.viewcomponent.errorView

import java.io.Serializable

/**
 * What an error screen or dialog shows for a failed request: its title and message, whether the
 * user may retry (canRefresh), the codes the API sent, the errors per field, and the exception
 * behind it where there is one. showContact asks for the contact button, isShownInDialog tells a
 * dialog from an inline view, and buttonText names the button of an error dialog.
 */
data class APIErrorViewData(
    val title: String? = null,
    var message: String? = null,
    val errorId: String? = null,
    val canRefresh: Boolean = false,
    val errorCode: String? = null,
    val httpStatusCode: String? = null,
    val errors: List<APIErrorMembershipViewData?>? = null,
    val exception: Throwable? = null,
    val isNetworkError: Boolean = false,
    var showRetry: Boolean = false,
    val code: String? = null,
    var showContact: Boolean = false,
    var isShownInDialog: Boolean = false,
    var buttonText: String? = null,
) : Serializable {
    /** Asks the error view to show the policy link as well. */
    var showPolicyLink: Boolean = false

    /** Asks the error view for a back action beside the retry. */
    var showBackAction: Boolean = false

    /** Asks for the error to fill the whole screen rather than a part of it. */
    var isFullScreen: Boolean = false

    /** Set when the error is shown inside a tab's content rather than on a screen of its own. */
    var isFromTab: Boolean = false

    /** Set once the screen that received the error has dealt with it. */
    var isHandled: Boolean = false

    /** Asks the error view to draw itself with [style] rather than its plain look. */
    var useCustomStyle: Boolean = false

    var style: ErrorViewStyle = ErrorViewStyle()

    /** The retry button of an error dialog: the same flag as [showRetry]. */
    var showRetryButton: Boolean
        get() = showRetry
        set(value) {
            showRetry = value
        }

    /** The same flag as [showRetry], under the name the garage screen sets. */
    var retryEnabled: Boolean
        get() = showRetry
        set(value) {
            showRetry = value
        }

    /** Asks an error dialog for a close button. */
    var showCloseButton: Boolean = false

    /** A dismissible error offers a close button. */
    fun setDismissible(dismissible: Boolean) {
        showCloseButton = dismissible
    }

    /** Asks the screen that receives this error to show it. */
    var showError: Boolean = false
}
