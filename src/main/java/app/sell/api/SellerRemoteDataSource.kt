/*
 * Serves both the advert-list and page interfaces from one SellerApi. The list call adds the
 * "Bearer " prefix to the token, while the page fetch sends only the URL.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import sellerapi.SellerApi

class SellerRemoteDataSource(private val globalRestApiService: SellerApi) : SellMyVehiclePageApi, SellerAdvertListApi {
    override suspend fun fetchAdvertList(auth: String, memberId: String): SellerAdvertListSectionData {
        return globalRestApiService.getListings("Bearer $auth", memberId)
    }

    override suspend fun fetchPage(url: String): SellMyVehiclePageData {
        return globalRestApiService.getSellMyVehiclePage(url)
    }

}
