/*
 * Declares fetching a member's advert list section, authorized by a token.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData

interface SellerAdvertListApi {
    suspend fun fetchAdvertList(auth: String, memberId: String): SellerAdvertListSectionData
}
