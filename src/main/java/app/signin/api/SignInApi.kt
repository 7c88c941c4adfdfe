/*
 * RxJava sign-in contract: given a tenant, an API version and a request entity, it returns a
 * Single that emits the SignInEntity.
 */
package app.signin.api

import app.signin4.SignInEntity
import app.signin4.SignInRequestEntity
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single

@Instrumented
interface SignInApi {
    fun signIn (
        tenant: String,
        apiVersion: String,
        signInRequestEntity: SignInRequestEntity
    ): Single<SignInEntity>
}
