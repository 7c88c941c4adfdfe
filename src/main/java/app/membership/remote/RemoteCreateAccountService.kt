package app.membership.remote

import account.response.CreateAccountData
import account2.AccountApi
import app.account.CreateAccountRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import membership.api.CreateAccountService

@Instrumented
class RemoteCreateAccountService(private val membershipApiService: AccountApi) : CreateAccountService {
    override fun createAccount(
        tenant: String,
        apiVersion: String,
        createAccountRequestData: CreateAccountRequestData
    ): Single<CreateAccountData> {
        return membershipApiService.createAccount(
            tenant,
            apiVersion,
            createAccountRequestData
        )
    }
}
