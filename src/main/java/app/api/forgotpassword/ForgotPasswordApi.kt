/*
 * Declares the Single-based call for requesting a password reset for a tenant and API version.
 */
package app.api.forgotpassword

import app.forgotpassword.ForgotPasswordRequestData
import forgotpassword.ForgotPasswordData
import io.reactivex.Single

interface ForgotPasswordApi {

    /**
     * Takes the tenant, API version and request body, and emits a single ForgotPasswordData
     * result.
     */
    fun requestPasswordReset(tenant: String,
                                apiVersion: String,
                                forgotPasswordRequest: ForgotPasswordRequestData): Single<ForgotPasswordData>
}
