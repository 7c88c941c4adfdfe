package app.signin

import app.auth2.SignInRequestData
import app.auth3.SignInData2
import io.reactivex.Single

/**
 * The remote sign-in call: tenant and apiVersion go with every request.
 */
interface SignInService {
    fun signIn(tenant: String, apiVersion: String, signInRequestData: SignInRequestData): Single<SignInData2>
}
