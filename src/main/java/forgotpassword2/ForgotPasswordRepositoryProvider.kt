package forgotpassword2

import app.api.forgotpassword.ForgotPasswordRemote

/**
 * Hands ForgotPasswordRepositoryImpl the remote forgot-password service it sends requests to.
 */
class ForgotPasswordRepositoryProvider(private val forgotPasswordRemote: ForgotPasswordRemote) {

    fun getRepository(): ForgotPasswordRemote = forgotPasswordRemote
}
