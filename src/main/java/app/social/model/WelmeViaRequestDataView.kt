/*
 * Carries the seven request fields as one immutable value; every field is optional and defaults to
 * null.
 */
package app.social.model

data class WelmeViaRequestDataView(
    val deviceId: String? = null,
    val email: String? = null,
    val provider: String? = null,
    val providerMemberId: String? = null,
    val accessToken: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
