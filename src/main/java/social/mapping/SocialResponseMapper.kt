/*
 * Maps a social join response entity to view data. It copies the two email flags, the membership
 * id and both tokens by position, and a null entity gives null.
 */
package social.mapping

import app.lorrevo.WelmeViaEntity
import app.social.model.WelmeViaDataView
import au.com.sollatra.basemodule.util.Mapper2

open class SocialResponseMapper: Mapper2<WelmeViaDataView, WelmeViaEntity> {
    override fun executeMapping(type: WelmeViaEntity?): WelmeViaDataView? {
        return type?.let {
            WelmeViaDataView(
                it.stopAskingForEmail,
                it.emailConfirmed,
                it.membershipId,
                it.accessToken,
                it.refreshToken
            )
        }
    }
}
