/*
 * Declares the Observable-based password reset call, with the same tenant, API version and request
 * arguments.
 */
package app.api.forgotpassword

import app.forgotpassword.ForgotPasswordRequestData
import forgotpassword.ForgotPasswordData
import io.reactivex.Observable

interface ForgotPasswordRemote {

    /**
     * Returns an Observable rather than a Single, so callers subscribe to a stream of
     * ForgotPasswordData.
     */
    fun requestPasswordReset(tenant: String,
                                apiVersion: String,
                                forgotPasswordRequest: ForgotPasswordRequestData): Observable<ForgotPasswordData>
}
