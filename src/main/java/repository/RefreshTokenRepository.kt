/*
 * A single call that returns the refreshed tokens as an RxJava Observable rather than as a suspend
 * result.
 */
package repository

import app.auth.token.RefreshTokenEntity
import app.auth.token.RefreshTokenRequestEntity
import io.reactivex.Observable

/**
 * Refreshes the session tokens; RefreshTokenUseCase calls it.
 */
interface RefreshTokenRepository {
    /**
     * auth, tenant and apiVersion are separate strings beside the request entity.
     */
    fun refreshToken(
        auth: String,
        tenant: String,
        apiVersion: String,
        refreshTokenRequestEntity: RefreshTokenRequestEntity
    ): Observable<RefreshTokenEntity>
}
