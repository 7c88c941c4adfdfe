/*
 * Lists the actions the sign-in flow can emit as a sealed hierarchy, so a when over SignInAction
 * must handle every case.
 */
package app.signin.action

import app.auth.request.SignInEmailRequest
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData

sealed class SignInAction {
    data class AuthenticateUserAction(val requestData: SignInEmailRequest) : SignInAction()
    /**
     * Pairs the sign-up view data with the email it was created for.
     */
    data class SignUpCreateAction(val signUpViewData: SignUpViewData, val email: String) : SignInAction()
    data class GoToSignInPasswordFragmentAction(val succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData) :
        SignInAction()
    data class CreateAccountDialog(val failedAuthenticateUserViewData: FailedAuthenticateUserViewData) :
        SignInAction()
    /**
     * Actions with no payload are singleton objects, so each use refers to the same instance.
     */
    object DismissAction: SignInAction()
    object IdleAction: SignInAction()
}
