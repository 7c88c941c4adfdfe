/*
 * Maps a sign-in entity to its view data, copying five fields in constructor order.
 */
package app.mapping

import app.signin.view.SignInDataView
import app.signin4.SignInEntity
import au.com.sollatra.basemodule.util.Mapper2

open class ClassificationMapper : Mapper2<SignInDataView, SignInEntity> {

    override fun executeMapping(type: SignInEntity?): SignInDataView? {
        // A null entity maps to null.
        return type?.let {
            SignInDataView(
                it.stopAskingForEmail, it.emailConfirmed, it.membershipId, it.accessToken,
                it.refreshToken
            )
        }
    }
}
