/*
 * Models the reset-password screen's user actions as a closed set, either a dismissal or a reset
 * option that wraps an ActionDordaDorVD, built through the companion factories.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD

sealed class ResetPasswordAction {

    companion object {
        fun dismiss() = Dismiss()

        fun fromAction(action: ActionDordaDorVD) = ResetPasswordOption(action)
    }

    class Dismiss : ResetPasswordAction()

    data class ResetPasswordOption(val resetCodeActionVD: ActionDordaDorVD) : ResetPasswordAction()
}
