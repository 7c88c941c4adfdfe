/*
 * Answers settings requests by calling the retail API's sell-my-stock endpoint with the given
 * tenant and API version, returning its Observable as it is.
 */
package app.retail.repository2

import app.settings.api.SettingsApi
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import io.reactivex.Observable
import sell.SellData

class RetailRepositoryImpl(
    private val retailApiService: RetailApi
) : SettingsApi {

    override fun fetchSettings(tenant: String, apiVersion: String): Observable<SellData> =
        retailApiService.getSellMyStock(tenant, apiVersion)
}
