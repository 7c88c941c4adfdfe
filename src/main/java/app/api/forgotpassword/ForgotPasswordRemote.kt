package app.api.forgotpassword

import app.forgotpassword.ForgotPasswordRequestData
import forgotpassword.ForgotPasswordData
import io.reactivex.e_2

/**
 * Same signature as ForgotPasswordApi, so either can be backed by the other.
 */
interface ForgotPasswordRemote {

    fun requestPasswordReset(tenant: String,
                                apiVersion: String,
                                forgotPasswordRequest: ForgotPasswordRequestData): e_2<ForgotPasswordData>
}
