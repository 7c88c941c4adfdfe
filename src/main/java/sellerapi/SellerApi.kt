package sellerapi

import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The seller (sell flow) API. Pages are addressed by the full url that the previous page or action
 * gave; auth is the whole Authorization header value and memberId goes in the "memberId" header.
 */
interface SellerApi {

    @GET
    suspend fun getSellMyVehiclePage(@Url url: String): SellMyVehiclePageData

    @GET("seller/api/v1/listings")
    suspend fun getListings(
        @Header("Authorization") auth: String,
        @Header("memberId") memberId: String
    ): SellerAdvertListSectionData

    @GET
    suspend fun getUpsellPage(
        @Header("Authorization") auth: String,
        @Url url: String,
        @Header("memberId") memberId: String
    ): SellerCreateAdSelectUpsellPageData

    @GET("seller/api/v1/photos/uploadurl")
    suspend fun getPhotoUploadUrl(
        @Header("Authorization") auth: String,
        @Header("memberId") memberId: String
    ): MediaUploadUrlData

    /** Gets a page or section; the caller names the type it expects back. */
    @GET
    suspend fun <T> fetchGenericData(
        @Header("Authorization") auth: String,
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): T

    /** Posts a body (JSON or an image); the caller names the type it expects back. */
    @POST
    suspend fun <T> postGenericData(
        @Header("Authorization") auth: String,
        @Url url: String,
        @Header("memberId") memberId: String,
        @Body body: RequestBody
    ): T

    @POST
    suspend fun <T> postPayment(
        @Header("Authorization") auth: String,
        @Url url: String,
        @Header("memberId") memberId: String,
        @Body body: PayRequestData
    ): T
}
