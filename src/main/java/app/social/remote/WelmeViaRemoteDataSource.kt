package app.social.remote

import app.social.model2.WelmeViaData
import auth.model.WelmeViaRequestData
import io.reactivex.Observable

/**
 * Remote source of the WelmeVia (social sign-in) call.
 */
interface WelmeViaRemoteDataSource {
    fun welmeVia(tenant: String, apiVersion: String, welmeViaRequestData: WelmeViaRequestData): Observable<WelmeViaData>
}
