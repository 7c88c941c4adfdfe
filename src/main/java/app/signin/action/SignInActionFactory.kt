/*
 * Builds SignInAction values with one function per case. Each function wraps its arguments in the
 * matching subclass and is typed to return the base type SignInAction.
 */
package app.signin.action

import app.auth.request.SignInEmailRequest
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData

object SignInActionFactory {
    /**
     * Wraps the request unchanged; nothing is validated here.
     */
    fun authenticateUser(requestData: SignInEmailRequest): SignInAction {
        return SignInAction.AuthenticateUserAction(requestData)
    }

    /**
     * Argument order matches SignUpCreateAction: view data first, then the email.
     */
    fun signUpCreate(signUpDataView: SignUpViewData, email: String) : SignInAction {
        return SignInAction.SignUpCreateAction(signUpDataView, email)
    }

    fun goToSignInPasswordFragment(succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData) : SignInAction {
        return SignInAction.GoToSignInPasswordFragmentAction(succeedAuthenticateUserDataView)
    }

    fun createAccountDialog(failedAuthenticateUserViewData: FailedAuthenticateUserViewData): SignInAction {
        return SignInAction.CreateAccountDialog(failedAuthenticateUserViewData)
    }
    /**
     * Returns the shared DismissAction object rather than a new instance; idle likewise returns
     * the shared IdleAction.
     */
    fun dismiss() : SignInAction {
        return SignInAction.DismissAction
    }

    fun idle() : SignInAction {
        return SignInAction.IdleAction
    }
}
