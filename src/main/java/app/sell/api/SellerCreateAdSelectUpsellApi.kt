/*
 * Declares an authorized fetch of upsell page data from a URL for a given member.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData

interface SellerCreateAdSelectUpsellApi {

    suspend fun fetchUpsellPage(
        auth: String,
        url: String,
        memberId: String
    ): SellerCreateAdSelectUpsellPageData

}
