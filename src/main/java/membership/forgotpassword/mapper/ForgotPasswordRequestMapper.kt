package membership.forgotpassword.mapper

import app.forgotpassword.ForgotPasswordRequestData
import forgotpassword3.ForgotPasswordRequestEntity

/**
 * Turns the screen's forgot-password request into the body sent to the API; both fields pass
 * through as they are, nulls included.
 */
class ForgotPasswordRequestMapper {

    fun map(entity: ForgotPasswordRequestEntity): ForgotPasswordRequestData = ForgotPasswordRequestData(
        username = entity.username,
        email = entity.email
    )
}
