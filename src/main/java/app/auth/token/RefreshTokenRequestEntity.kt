/*
 * Request body for refreshing tokens, identifying the device and membership.
 */
package app.auth.token

data class RefreshTokenRequestEntity(
    val deviceId: String? = null,
    val membershipId: String? = null,
    val refreshToken: String? = null,
)
