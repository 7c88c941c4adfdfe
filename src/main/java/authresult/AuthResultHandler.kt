package authresult

import app.evvovo.getMembershipService
import au.com.sollatra.basemodule.AppContextProvider
import authclient.AuthClient

/**
 * AuthClient backed by the membership service: the login state is the service's, and a url is
 * authenticated by asking the service for it with the auth header.
 */
class AuthResultHandler : AuthClient {

    override fun isLoggedIn(): Boolean =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getIsLoggedIn() ?: false

    override fun authenticate(tenant: String, url: String, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        val membershipService = AppContextProvider.getAppConfig()?.getMembershipService()
        if (membershipService == null) {
            onFailure(IllegalStateException("No membership service"))
            return
        }
        membershipService.sendRequest(tenant, url, true, onSuccess, onFailure)
    }
}
