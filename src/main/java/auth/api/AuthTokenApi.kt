package auth.api

import app.auth.RefreshTokenRequest
import app.auth.model.RefreshTokenData
import io.reactivex.Observable

interface AuthTokenApi {
    /**
     * Requests new tokens using the given refresh token request data.
     */
    fun refreshToken(
        auth: String,
        tenant : String,
        apiVersion : String,
        refreshTokenRequestData: RefreshTokenRequest
    ): Observable<RefreshTokenData>
}
