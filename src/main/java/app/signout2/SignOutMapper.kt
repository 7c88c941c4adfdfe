/*
 * Maps a sign-out response to view data with its member id and SSO path; a null response still
 * yields view data, with both fields null.
 */
package app.signout2

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import com.sollatra.au.globalmembershipmodule.ui.signout.model.SignOutViewData

open class SignOutMapper : Mapper2<SignOutViewData, SignOutResponseData> {
    override fun executeMapping(type: SignOutResponseData?): SignOutViewData {
        return SignOutViewData(
            memberId = type?.memberId,
            ssoPath = type?.ssoPath

        )
    }
}
