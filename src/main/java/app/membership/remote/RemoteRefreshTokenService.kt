/*
 * Remote AuthTokenApi backed by AccountApi, where refreshToken passes its four arguments to the
 * API's refreshToken in the same order.
 */
package app.membership.remote

import account2.AccountApi
import app.auth.RefreshTokenRequest
import app.auth.model.RefreshTokenData
import auth.api.AuthTokenApi
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable

@Instrumented
class RemoteRefreshTokenService(private val membershipApiService: AccountApi) : AuthTokenApi {
    override fun refreshToken(
        auth: String,
        tenant: String,
        apiVersion: String,
        refreshTokenRequestData: RefreshTokenRequest
    ): Observable<RefreshTokenData> {
        // auth comes first, ahead of tenant and apiVersion. The resulting Observable is returned
        // unchanged.
        return membershipApiService.refreshToken(
            auth,
            tenant,
            apiVersion,
            refreshTokenRequestData
        )
    }
}
