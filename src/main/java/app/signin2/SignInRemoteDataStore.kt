package app.signin2

import app.signin.SignInService
import app.auth2.SignInRequestData
import app.auth3.SignInData2
import io.reactivex.Single

class SignInRemoteDataStore(
        private val signInRemote: SignInService) {

    /**
     * Forwards all arguments unchanged and returns the service's Single as is.
     */
    fun signIn(tenant: String, apiVersion: String, signInRequestData: SignInRequestData): Single<SignInData2> = signInRemote.signIn(tenant, apiVersion, signInRequestData)

}
