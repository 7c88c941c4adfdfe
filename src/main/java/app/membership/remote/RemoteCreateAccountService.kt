/*
 * Remote CreateAccountService backed by AccountApi. createAccount passes tenant, version and
 * request straight through and returns the API's Observable unchanged.
 */
package app.membership.remote

import account.response.CreateAccountData
import account2.AccountApi
import app.account.CreateAccountRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import membership.api.CreateAccountService

@Instrumented
class RemoteCreateAccountService(private val membershipApiService: AccountApi) : CreateAccountService {
    override fun createAccount(
        tenant: String?,
        apiVersion: String?,
        createAccountRequestData: CreateAccountRequestData
    ): Observable<CreateAccountData> {
        // tenant and apiVersion are nullable here and are passed on as given, with no default
        // filled in.
        return membershipApiService.createAccount(
            tenant,
            apiVersion,
            createAccountRequestData
        )
    }
}
