/*
 * Carries the five response fields as one immutable value, each nullable and null by default.
 */
package app.social.model

data class WelmeViaDataView(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
