/*
 * Declares the forgot-password request call: a tenant, an API version and a request entity go in,
 * and an Observable of the result entity comes back.
 */
package forgotpassword4

import forgotpassword3.ForgotPasswordEntity
import forgotpassword3.ForgotPasswordRequestEntity

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

@Instrumented
interface ForgotPasswordApi {

    fun requestForgotPassword(
        tenant: String,
        apiVersion: String,
        forgotPasswordRequestEntity: ForgotPasswordRequestEntity
    ): Observable<ForgotPasswordEntity>
}
