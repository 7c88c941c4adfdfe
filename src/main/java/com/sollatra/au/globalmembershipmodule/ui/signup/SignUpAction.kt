/*
 * Defines the sign-up screen's actions; currently only a join-button click carrying its
 * ActionDordaDorVD, built through Factory.create.
 */
package com.sollatra.au.globalmembershipmodule.ui.signup

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD

sealed class SignUpAction {

    data class JoinButtonOnClick(val action: ActionDordaDorVD) : SignUpAction()

    companion object Factory{
        fun create(action: ActionDordaDorVD): SignUpAction {
            return JoinButtonOnClick(action)
        }
    }
}
