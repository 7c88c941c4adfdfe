/*
 * Passes sign-out to GlobalSignInDataRepository and returns its Result2 unchanged, with no
 * handling of its own.
 */
package app.signout

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import app.mapping.result.Result2

class SignOutUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {

    /**
     * This is a suspend function, so callers must run it inside a coroutine.
     */
    suspend fun signOut(): Result2<SignOutResponseData> {
        return globalSignInDataRepository.signOut()
    }
}
