/*
 * Implements CreateAccountApi by forwarding each createAccount call to the injected
 * CreateAccountService, with tenant, API version and request data unchanged, and returns that
 * service's Observable as is.
 */
package createaccount

import membership.api.CreateAccountApi
import membership.api.CreateAccountService
import app.account.CreateAccountRequestData
import account.response.CreateAccountData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable

@Instrumented
class CreateAccountDataStore(
        private val remote: CreateAccountService
) : CreateAccountApi {

    /**
     * A null tenant or apiVersion is passed straight through, since no checks happen here.
     */
    override fun createAccount(tenant: String?, apiVersion: String?, createAccountRequestData: CreateAccountRequestData): Observable<CreateAccountData> {
        return remote.createAccount(tenant, apiVersion, createAccountRequestData)
    }
}
