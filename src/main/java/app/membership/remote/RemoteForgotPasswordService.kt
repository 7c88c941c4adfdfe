/*
 * Remote ForgotPasswordRemote backed by AccountApi, where requestPasswordReset maps onto the API's
 * resetPassword call.
 */
package app.membership.remote

import account2.AccountApi
import app.api.forgotpassword.ForgotPasswordRemote
import app.forgotpassword.ForgotPasswordRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import forgotpassword.ForgotPasswordData
import io.reactivex.Observable

@Instrumented
class RemoteForgotPasswordService(private val membershipApiService: AccountApi) :
    ForgotPasswordRemote {
    override fun requestPasswordReset(
        tenant: String,
        apiVersion: String,
        forgotPasswordRequest: ForgotPasswordRequestData
    ): Observable<ForgotPasswordData> {
        // The arguments go through unchanged and in the same order. The API's Observable is
        // returned as is, with no mapping or error handling added.
        return membershipApiService.resetPassword(
            tenant,
            apiVersion,
            forgotPasswordRequest
        )
    }
}
