package app.api.forgotpassword

import app.forgotpassword.ForgotPasswordRequestData
import forgotpassword.ForgotPasswordData
import io.reactivex.e_2

/**
 * Mirrors ForgotPasswordRemote exactly; tenant and apiVersion are passed through unchanged.
 */
interface ForgotPasswordApi {

    fun requestPasswordReset(tenant: String,
                                apiVersion: String,
                                forgotPasswordRequest: ForgotPasswordRequestData): e_2<ForgotPasswordData>
}
