/*
 * Fulfils deep-link requests by passing the API version and media source straight to the translate
 * service and returning its observable stream unchanged.
 */
package deeplink

import data.media.MediaSource
import io.reactivex.Observable
import deeplink.DeepLinkResponse
import repository.DeepLinkApi
import translate.TranslateApi

/**
 * Implementation of [DeepLinkApi].
 */
class DeepLinkApiImpl(private val deepLinkApiService: TranslateApi) :
    DeepLinkApi {

    override fun getDeepLink(
        apiVersion: String,
        deepLinkRequestData: MediaSource
    ): Observable<DeepLinkResponse> {
        return deepLinkApiService.translate(apiVersion, deepLinkRequestData)
    }
}
