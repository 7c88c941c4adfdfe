/*
 * Lists the outcomes the authentication flow can report as a sealed hierarchy, so a when over it
 * can be exhaustive. Payload-free cases are data objects, while blocked users, Glide actions and
 * errors carry their data.
 */
package au.com.sollatra.globalapp.ui.authentication

import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

sealed class AuthenticationAction {
    data object Idle : AuthenticationAction()
    data class ShowBlockedUser(val data: APIErrorViewData) : AuthenticationAction()
    data object ShowOnboarding : AuthenticationAction()
    data class ExecuteGlideAction(val action: GlideExecutionAction) : AuthenticationAction()
    data object ExecuteSignOut : AuthenticationAction()

    data object Cancelled : AuthenticationAction()
    data class Error(val exception: Exception) : AuthenticationAction()
    data object Exit : AuthenticationAction()
    data object Loading : AuthenticationAction()
    data object SkipPreLogin : AuthenticationAction()
}
