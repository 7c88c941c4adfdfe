/*
 * Immutable sign-in result for the view; every value may be null.
 */
package app.signin.view

data class SignInDataView(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
