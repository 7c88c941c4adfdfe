/*
 * Sign-in request fields. Any field left out defaults to null.
 */
package app.signin4

data class SignInRequestEntity(
    val password: String? = null,
    val deviceId: String? = null,
    val username: String? = null
)
