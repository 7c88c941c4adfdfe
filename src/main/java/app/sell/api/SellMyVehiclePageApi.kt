/*
 * Declares fetching the sell-my-vehicle page data from a URL, with no token.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData

interface SellMyVehiclePageApi {

    suspend fun fetchPage(url: String): SellMyVehiclePageData

}
