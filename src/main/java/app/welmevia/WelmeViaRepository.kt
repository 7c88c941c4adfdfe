/*
 * Passes the tenant, API version and request data straight to the remote data source and returns
 * its Observable unchanged, with no caching or mapping.
 */
package app.welmevia

import app.welmevia.remote.WelmeViaRemoteDataSource
import app.social.model2.WelmeViaData
import auth.model.WelmeViaRequestData
import io.reactivex.Observable

class WelmeViaRepository (private val welmeViaRemote: WelmeViaRemoteDataSource) {

    fun welmeVia(tenant: String, apiVersion: String, welmeViaRequestData: WelmeViaRequestData): Observable<WelmeViaData> {
        return welmeViaRemote.welmeVia(tenant, apiVersion, welmeViaRequestData)
    }

}
