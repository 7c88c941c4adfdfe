/*
 * Serves forgot-password requests by delegating to a repository from the provider. The request
 * entity is mapped into the repository's form before it is sent, and each response that is emitted
 * is mapped back to a ForgotPasswordEntity.
 */
package membership.forgotpassword

import com.newrelic.agent.android.instrumentation.Instrumented
import forgotpassword2.ForgotPasswordRepositoryProvider
import forgotpassword3.ForgotPasswordEntity
import forgotpassword3.ForgotPasswordRequestEntity
import forgotpassword4.ForgotPasswordApi
import io.reactivex.Observable
import membership.forgotpassword.mapper.ForgotPasswordMapper
import membership.forgotpassword.mapper.ForgotPasswordRequestMapper

@Instrumented
class ForgotPasswordRepositoryImpl(
    private val factory: ForgotPasswordRepositoryProvider,
    private val forgotPasswordRequesMapper: ForgotPasswordRequestMapper,
    private val forgotPasswordMapper: ForgotPasswordMapper
) : ForgotPasswordApi {
    override fun requestForgotPassword(
        tenant: String,
        apiVersion: String,
        forgotPasswordRequestEntity: ForgotPasswordRequestEntity
    ): Observable<ForgotPasswordEntity> {
        // The provider is asked for the repository on every request rather than once.
        return factory.getRepository().requestPasswordReset(tenant, apiVersion, forgotPasswordRequesMapper.map(
            forgotPasswordRequestEntity))
            .flatMap {
                // If the mapper throws inside flatMap, RxJava delivers the exception to
                // subscribers as onError.
                Observable.just(forgotPasswordMapper.executeMapping(it))
            }
    }
}
