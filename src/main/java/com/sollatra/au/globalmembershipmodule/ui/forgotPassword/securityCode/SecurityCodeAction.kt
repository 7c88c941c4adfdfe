/*
 * Defines the two click actions of the security code screen, verify and resend, each wrapping an
 * ActionDordaDorVD. The Factory helpers build them typed as the base SecurityCodeAction.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD

open class SecurityCodeAction {

    data class VerifySecurityCodeOnClick(val action: ActionDordaDorVD) : SecurityCodeAction()

    data class ResendSecurityCodeOnClick(val action: ActionDordaDorVD) : SecurityCodeAction()

    companion object Factory {
        fun resendCode(action: ActionDordaDorVD): SecurityCodeAction = ResendSecurityCodeOnClick(action)

        fun verifyCode(action: ActionDordaDorVD): SecurityCodeAction = VerifySecurityCodeOnClick(action)
    }
}
