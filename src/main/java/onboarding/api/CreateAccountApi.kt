/*
 * Declares account creation: given a tenant, an API version and a request entity, it returns an
 * Observable emitting the created account.
 */
package onboarding.api

import com.newrelic.agent.android.instrumentation.Instrumented
import createaccount.model.CreateAccountEntity
import createaccount.model.CreateAccountRequestEntity
import io.reactivex.Observable

@Instrumented
interface CreateAccountApi {
    fun createAccount(
            tenant: String,
            apiVersion: String,
            createAccountRequestEntity: CreateAccountRequestEntity): Observable<CreateAccountEntity>
}
