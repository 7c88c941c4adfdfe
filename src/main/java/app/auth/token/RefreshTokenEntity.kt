/*
 * Token refresh response: new access and refresh tokens plus nullable account flags.
 */
package app.auth.token

data class RefreshTokenEntity(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
)
