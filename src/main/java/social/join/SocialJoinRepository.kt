package social.join

import app.welmevia.WelmeViaStore
import app.lorrevo.WelmeViaEntity
import app.lorrevo.WelmeViaRequestEntity
import app.social.api.WelmeViaApi
import app.social.mapping.WelmeViaRequestMapper
import app.social.mapping.WelmeViaResponseMapper
import io.reactivex.Observable
import io.reactivex.Single

class SocialJoinRepository (
    private val factory: WelmeViaStore,
    private val refreshTokenRequestMapper: WelmeViaRequestMapper,
    private val refreshTokenMapper: WelmeViaResponseMapper
):WelmeViaApi{

    override fun welmeVia(
        tenant: String,
        apiVersion: String,
        welmeViaRequestEntity: WelmeViaRequestEntity
    ): Single<WelmeViaEntity> {
        // The request entity is reverse-mapped before the store call, and each emitted response is
        // mapped and re-emitted; the first one is the result.
        return factory.welmeViaRemoteDataStore.welmeVia(tenant, apiVersion, refreshTokenRequestMapper.reverseMap(welmeViaRequestEntity)).flatMap{data->
            Observable.just(refreshTokenMapper.executeMapping(data))
        }.firstOrError()
    }
}
