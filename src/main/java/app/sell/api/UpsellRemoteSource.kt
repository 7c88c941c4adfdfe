/*
 * Fetches the upsell page through SellerApi with a token that has the "Bearer " prefix added. The
 * url is passed unchanged, without normalizeSellerApiUrl.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import sellerapi.SellerApi

class UpsellRemoteSource(private val globalRestApiService: SellerApi) : SellerCreateAdSelectUpsellApi {
    override suspend fun fetchUpsellPage(
        auth: String,
        url: String,
        memberId: String
    ): SellerCreateAdSelectUpsellPageData {
        return globalRestApiService.getUpsellPage("Bearer $auth", url, memberId)
    }
}
