/*
 * Suspending pass-through to the repository's social sign-in, returning its result unchanged.
 */
package signin2

import app.mapping.result.Result2
import app.signin3.SignInRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import signin.model.SocialSignInRequestData

class SignInUseCase(
    private val repository: SignInRepository
) {
    /**
     * Splits the pair into the repository's two arguments, in order.
     */
    suspend fun signIn(params: Pair<String, SocialSignInRequestData>): Result2<SignInResponseData> = repository.signInWithSocial(params.first, params.second)
}
