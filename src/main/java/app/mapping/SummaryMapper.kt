/*
 * Maps a sign-in request entity to its view data, copying password, device id and username; null
 * maps to null.
 */
package app.mapping

import app.signin.view.SignInRequestDataView
import app.signin4.SignInRequestEntity
import au.com.sollatra.basemodule.util.Mapper2

open class SummaryMapper : Mapper2<SignInRequestDataView, SignInRequestEntity> {

    override fun executeMapping(type: SignInRequestEntity?): SignInRequestDataView? {
        return type?.let { SignInRequestDataView(it.password, it.deviceId, it.username) }
    }
}
