/*
 * Fetches tenant settings for an API version as an RxJava Observable.
 */
package app.settings.api

import io.reactivex.Observable
import sell.SellData

interface SettingsApi {

    fun fetchSettings(tenant: String, apiVersion: String): Observable<SellData>
}
