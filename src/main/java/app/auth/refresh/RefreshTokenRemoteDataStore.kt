/*
 * Forwards refresh-token requests to the injected AuthTokenApi, returning its Observable of
 * RefreshTokenData.
 */
package app.auth.refresh

import app.auth.RefreshTokenRequestData
import app.auth.model.RefreshTokenData
import auth.api.AuthTokenApi
import io.reactivex.Observable

class RefreshTokenRemoteDataStore(private val refreshTokenRemote: AuthTokenApi) {

    fun requestRefreshToken(
        auth: String,
        tenant: String,
        apiVersion: String,
        refreshTokenRequestData: RefreshTokenRequestData
    ): Observable<RefreshTokenData> {
        // Arguments pass in the same order; nothing here schedules, retries or maps errors.
        return refreshTokenRemote.refreshToken(auth, tenant, apiVersion, refreshTokenRequestData)
    }
}
