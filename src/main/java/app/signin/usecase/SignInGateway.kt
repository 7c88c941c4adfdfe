/*
 * Implements sign-in by mapping the request entity, calling the held data store, and mapping the
 * response back into an entity.
 */
package app.signin.usecase

import app.signin.mapper.SignInMapper
import app.signin.mapper.SignInRequestMapper
import app.signin.api.SignInApi
import app.signin2.SignInDataStoreHolder
import app.signin4.SignInEntity
import app.signin4.SignInRequestEntity
import io.reactivex.Single

class SignInGateway(
    private val factory: SignInDataStoreHolder,
    private val signInRequestMapper: SignInRequestMapper,
    private val signInMapper: SignInMapper) : SignInApi {

    /**
     * The store is read from the holder on each call rather than cached here.
     */
    override fun signIn(tenant: String, apiVersion: String, signInRequestEntity: SignInRequestEntity): Single<SignInEntity> {
        return factory.dataStore.signIn(tenant, apiVersion,
            signInRequestMapper.executeMapping(signInRequestEntity))
            .flatMap {
                // Because the mapping runs inside flatMap, an exception thrown by the mapper
                // reaches subscribers as an error signal.
                Single.just(signInMapper.executeMapping(it))
            }
    }

}
