/*
 * Maps a social join request entity to its view-data form. It copies the device id, email,
 * provider, provider member id, access token and both names by position, and a null entity gives
 * null.
 */
package social.mapping

import app.lorrevo.WelmeViaRequestEntity
import app.social.model.WelmeViaRequestDataView
import au.com.sollatra.basemodule.util.Mapper2

open class SocialRequestMapper:Mapper2<WelmeViaRequestDataView,WelmeViaRequestEntity> {
    override fun executeMapping(type: WelmeViaRequestEntity?): WelmeViaRequestDataView? {
        return type?.let {
           WelmeViaRequestDataView(
               it.deviceId,
               it.email,
               it.provider,
               it.providerMemberId,
               it.accessToken,
               it.firstName,
               it.lastName
           )
        }
    }
}
