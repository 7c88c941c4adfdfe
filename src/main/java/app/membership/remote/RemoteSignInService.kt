/*
 * Remote SignInService backed by AccountApi. signIn forwards tenant, version and request data and
 * returns the API's Single as is.
 */
package app.membership.remote

import account2.AccountApi
import app.auth2.SignInRequestData
import app.auth3.SignInData2
import app.signin.SignInService
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single

@Instrumented
class RemoteSignInService(private val membershipApiService: AccountApi) : SignInService {
    override fun signIn(
        tenant: String,
        apiVersion: String,
        signInRequestData: SignInRequestData
    ): Single<SignInData2> {
        // This call yields a Single rather than an Observable, so callers get at most one value or
        // an error.
        return membershipApiService.signIn(
            tenant,
            apiVersion,
            signInRequestData
        )
    }
}
