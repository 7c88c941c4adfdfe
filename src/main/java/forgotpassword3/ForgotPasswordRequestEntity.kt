/*
 * Request body with an optional username and email for a password reset.
 */
package forgotpassword3

data class ForgotPasswordRequestEntity(
    val username: String? = null,
    val email: String? = null
)
