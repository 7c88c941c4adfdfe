package repository

import data.media.MediaSource
import deeplink.DeepLinkResponse
import io.reactivex.Observable

/** Translates a link (sent as a [MediaSource]) into the app's deep link, with API version [apiVersion]. */
interface DeepLinkApi {
    fun getDeepLink(apiVersion: String, deepLinkRequestData: MediaSource): Observable<DeepLinkResponse>
}
