/*
 * Sealed set of sign-in screen actions, each a data class carrying its payload or the singleton
 * IdleAction. The companion factory functions build them, so callers need not name the subclasses.
 */
package signin

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD

sealed class SignInAction {
    /**
     * The payload is private, yet as a data-class property it still takes part in equals, hashCode
     * and toString.
     */
    data class HandleSignInButtonClickAction(private val action: ActionDordaDorVD?) : SignInAction()

    data class OpenForgotPasswordViewAction(private val path: String) : SignInAction()

    data class HandleForgotPasswordClickAction(val action: ActionDordaDorVD?) : SignInAction()

    data class SignInUserAction(private val password: String) : SignInAction()

    data class GoToNextScreenAction(val signInResponseDataView: ConfirmPasswordTwoFactorVD?) : SignInAction()

    object IdleAction : SignInAction()

    companion object Factory2 {

        fun handleSignInButtonClick(action: ActionDordaDorVD?) = HandleSignInButtonClickAction(action)

        fun openForgotPasswordView(path: String) = OpenForgotPasswordViewAction(path)

        fun signInUser(password: String) = SignInUserAction(password)

        fun goToNextScreen(signInResponseDataView: ConfirmPasswordTwoFactorVD?) = GoToNextScreenAction(signInResponseDataView)

        /**
         * Returns the shared object, so every idle action is the same instance and compares equal
         * by identity.
         */
        fun idle() = IdleAction

        fun handleForgotPasswordClick(action: ActionDordaDorVD?) = HandleForgotPasswordClickAction(action)
    }
}
