/*
 * Sign-in result fields. Each is nullable and defaults to null when absent.
 */
package app.signin4

data class SignInEntity (
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
)
