/*
 * Implements SocialLoginApi by sending a mapped token request through the repository's data store,
 * then mapping the reply into a SocialTokenEntity within the same Single.
 */
package auth.social

import io.reactivex.Single
import app.social2.SocialLoginApi
import social.entity.SocialTokenEntity
import social.entity.SocialTokenRequestEntity
import socialtoken.SocialTokenRepository
import app.mapping.account.AccountDataMapper
import app.mapping.account.TypeDataMapper

class SocialTokenRepositoryImpl(
    private val factory: SocialTokenRepository,
    private val socialTokenRequestMapper: TypeDataMapper,
    private val socialTokenDataMapper: AccountDataMapper
) : SocialLoginApi {
    override fun socialLogin(
        tenant: String,
        apiVersion: String,
        socialTokenRequestEntity: SocialTokenRequestEntity
    ): Single<SocialTokenEntity> {
        return factory.getDataStore().requestSocialToken(
            tenant,
            apiVersion,
            socialTokenRequestMapper.mapToSource(socialTokenRequestEntity)
        )
            .flatMap {
                // With !!, a null mapping result throws inside flatMap, and RxJava delivers that
                // as an error on the returned Single.
                Single.just(socialTokenDataMapper.executeMapping(it)!!)
            }
    }
}
