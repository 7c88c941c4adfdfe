/*
 * Creates an account by running the request entity through one mapper, sending the result to the
 * data store supplied by the holder, and turning each response into a CreateAccountEntity with a
 * second mapper.
 */
package account.create

import account.response.CreateAccountData
import createaccount.CreateAccountDataStoreHolder
import createaccount.model.CreateAccountEntity
import createaccount.model.CreateAccountRequestEntity
import io.reactivex.Observable
import mapper.social.SocialTokenResponseMapper
import mapper.social.ValidationResponseMapper
import onboarding.api.CreateAccountApi

class CreateAccountRepositoryImpl(
    private val factory: CreateAccountDataStoreHolder,
    private val createAccountDataMapper: ValidationResponseMapper,
    private val createAccountRequestDataMapper: SocialTokenResponseMapper,
) : CreateAccountApi {

    override fun createAccount(
        tenant: String,
        apiVersion: String,
        createAccountRequestEntity: CreateAccountRequestEntity
    ): Observable<CreateAccountEntity> {
        // The data store is fetched again on every call. The flatMap with Observable.just is a
        // one-to-one mapping, and errors from the store reach the subscriber unchanged.
        return factory.getDataStore().createAccount(
            tenant,
            apiVersion,
            createAccountRequestDataMapper.executeMapping(createAccountRequestEntity)
        ).flatMap { createAccountData: CreateAccountData ->
            Observable.just(createAccountDataMapper.executeMapping(createAccountData))
        }
    }

}
