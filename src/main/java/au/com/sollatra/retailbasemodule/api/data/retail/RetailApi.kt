/*
 * Declares the Retrofit endpoints of the retail backend; most paths start with the tenant and
 * apiVersion segments, and many add a silo and a networkId, which Retrofit URL-encodes into place.
 * Suspend methods send the request when called and throw on a non-2xx status, unless they return a
 * Response wrapper, which hands back any status instead. Observable methods are cold: nothing is
 * sent until subscription, and each subscription sends the request again. getByUrl and
 * getThankyouByUrl skip the templates and take a whole URL.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import action.ActionContainer
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelFindOutLocationData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.SyvoLioSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankyouData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData
import statusresponse.StatusData2
import app.detailresult.DetailData
import app.placeholder.EmptyPlaceholder
import enquiry2.EnquiryCallLogRequestData
import enquiry2.EnquiryPostRequestCallbackData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import home.HomeData
import io.reactivex.Observable
import locationsearch.model.LocationSearchResponse
import app.mediagallery.model.MediaGalleryData
import postcode.PostcodeData
import search.GardaVanData
import app.response.StatusResponse
import app.data.savedItem.SaveASavedItemData
import app.data.savedItem.SaveASavedItemRequestData
import app.data.savedItem.SavedSuccessData
import searchresult.SearchResponse
import sell.SellData
import action2.ActionResponse
import sms.verification.SmsVerificationPostRequestData
import postcode2.ResultsResponse

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Instrumented
interface RetailApi {

    /**
     * For tenant t1, version v2 and silo cars, this resolves to t1/v2/cars/sortmethods. The path
     * arguments are typed nullable, yet Retrofit rejects a null path value with
     * IllegalArgumentException, so callers must pass all three. A null location only drops
     * distFromLoc.
     */
    @GET("{tenant}/{apiVersion}/{silo}/sortmethods")
    suspend fun getSortMethods(
        @Path("tenant") tenantId: String?,
        @Path("apiVersion") apiVersion: String?,
        @Path("silo") silo: String?,
        @Query("distFromLoc") location: String?,
    ): ResultsResponse

    /**
     * This endpoint is not tenant-scoped. Both postcodes are Int, so they are written as plain
     * digits: a postcode entered as 0800 goes out as 800.
     */
    @GET("distance-between/{apiVersion}")
    suspend fun getDistanceBetweenPostcodes(
        @Path("apiVersion") apiVersion: String,
        @Query("postcode1") postcodeFrom: Int,
        @Query("postcode2") postcodeTo: Int
    ): QuaveRelFindOutLocationData

    /**
     * sq is declared encoded, so selectQuery must arrive already percent-encoded and is sent
     * unchanged, while Retrofit encodes sa and p; a null entryPoint leaves source out entirely.
     */
    @GET("{tenant}/{apiVersion}/{silo}/select")
    suspend fun selectStock(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Query("sa") selectAspect: String,
        @Query("sq", encoded = true) selectQuery: String,
        @Query("p") userPreferenceCriteria: String,
        @Query("source") entryPoint: String?
    ): SelectData

    /**
     * Looks up a postcode from coordinates. lat and lon are passed as strings, so their formatting
     * is up to the caller, and only apiVersion shapes the path.
     */
    @GET("postcode/{apiVersion}")
    suspend fun getPostcodeLocation(
        @Path("apiVersion") apiVersion: String,
        @Query("lat") latitude: String,
        @Query("lon") longitude: String,
    ): PostcodeData

    /**
     * The path has a fixed stock segment rather than a silo. Latitude and longitude go out as
     * Kotlin's Double text, so -33.5 becomes latitude=-33.5.
     */
    @GET("{tenant}/{apiVersion}/stock/location-search")
    suspend fun searchLocations(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Query("searchText") address: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("p") userPreferenceCriteria: String,
    ): LocationSearchResponse

    /**
     * Requests refinements for a silo; a null showOnly leaves that parameter out, while p is
     * always sent.
     */
    @GET("{tenant}/{apiVersion}/{silo}/refinement")
    suspend fun getRefinements(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Query("showOnly") showOnly: String?,
        @Query("p") userPreferenceCriteria: String
    ): GardaVanData

    /**
     * Returns Response, so an error status does not throw here: callers must check isSuccessful,
     * and the body is null when the status is not 2xx.
     */
    @GET("{tenant}/{apiVersion}/{silo}/enquiry/{networkId}")
    suspend fun getEnquiryForm(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") networkId: String,
        @Query("") apiQuery: String?
    ): Response<EnquiryFormData>

    /**
     * Takes no per-user path values; the body is whatever the converter produces for the
     * EmptyPlaceholder passed in.
     */
    @POST("{tenant}/{apiVersion}/editorial/subscribe")
    suspend fun subscribeEditorial(
            @Path("tenant") tenant: String,
            @Path("apiVersion") apiVersion: String,
            @Body params: EmptyPlaceholder
    ): StatusResponse

    /**
     * Cold Observable: building it sends nothing, and each subscription calls the seller-number
     * endpoint again. Null mobileNumber or fraudnetInfo values are simply left out of the query.
     */
    @GET("{tenant}/{apiVersion}/stock/details/{networkId}/seller-number")
    fun getGarsaTra(
            @Path("tenant") tenantId: String,
            @Path("apiVersion") apiVersion: String,
            @Path("networkId") networkId: String,
            @Query("mobileNumber") mobileNumber: String?,
            @Query("fraudnetInfo") fraudnetInfo: String?
    ): Observable<ActionResponse>

    /**
     * Cold Observable with only tenant and version in the path; resubscribing repeats the GET.
     */
    @GET("{tenant}/{apiVersion}/sellmystock")
    fun getSellMyStock(
            @Path("tenant") tenantId: String,
            @Path("apiVersion") apiVersion: String,
    ): Observable<SellData>

    /**
     * Shares the ResultsResponse shape with getSortMethods but has no silo or location, and its
     * path arguments are non-null.
     */
    @GET("{tenant}/{apiVersion}/member/saved-items/sortmethods")
    suspend fun getSavedItemsSortMethods(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
    ): ResultsResponse

    /**
     * smsSource is a path segment, so its value chooses the verification endpoint. The converter
     * serializes the body, and the request goes out on subscription.
     */
    @POST("{tenant}/{apiVersion}/sms-verification/{smsSource}")
    fun postSmsVerification(
            @Path("tenant") tenantId: String,
            @Path("apiVersion") apiVersion: String,
            @Path("smsSource") smsSource: String,
            @Body smsVerificationPostRequestData: SmsVerificationPostRequestData
    ): Observable<ActionContainer>

    /**
     * Sends the valuation request as the body and decodes a TradeInValuationSectionData; an error
     * status throws from the suspend call.
     */
    @POST("{tenant}/{apiVersion}/trade-in/valuation")
    suspend fun postTradeInValuation(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body params: TradeInValuationRequestData
    ): TradeInValuationSectionData

    /**
     * member/saved-items is one path used by three verbs here: PUT saves an item from the body,
     * GET in getSavedItems lists a page, and DELETE in dranoRen removes an item by networkId.
     */
    @PUT("{tenant}/{apiVersion}/member/saved-items")
    suspend fun saveSavedItem(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Body saveASavedItemRequestData: SaveASavedItemRequestData
    ): SaveASavedItemData

    /**
     * PUT with the opt-in body; the reply is only a StatusResponse.
     */
    @PUT("{tenant}/{apiVersion}/trade-in/update-opt-in")
    suspend fun updateTradeInOptIn(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body updateOptInRequestData: UpdateOptInRequestData
    ): StatusResponse

    /**
     * Fetches data from insights/{networkId}; unlike getStockDetails, the path has no silo
     * segment.
     */
    @GET("{tenant}/{apiVersion}/insights/{networkId}")
    suspend fun getWelnoBex(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("networkId") networkId: String
    ): SyvoLioSectionData

    /**
     * Seller profile lookup by networkId, again without a silo segment.
     */
    @GET("{tenant}/{apiVersion}/sellerprofile/{networkId}")
    suspend fun getSellerProfile(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("networkId") networkId: String
    ): SellerProfileDetailsData

    /**
     * The item to remove travels as the networkId query parameter, not as a path segment, giving
     * for example member/saved-items?networkId=ABC.
     */
    @DELETE("{tenant}/{apiVersion}/member/saved-items")
    suspend fun dranoRen(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Query("networkId") networkID: String
    ): SavedSuccessData

    @GET
    suspend fun getByUrl(@Url query: String) : MediaGalleryData

    /**
     * GET the home view model data from an API
     *
     * @param movedFromHomeTenantId:     the tenant Id
     * @param movedFromHomeApiVersion:   the version of the API
     * @return the HomeData which represents the data for the home screen
     */
    @GET("{tenant}/{apiVersion}/home")
    suspend fun getHome(@Path("tenant") movedFromHomeTenantId: String, @Path("apiVersion") movedFromHomeApiVersion: String): HomeData

    /**
     * POST the reported car details
     *
     * @param stockNetworkId the stock network id of the reported car.
     * @param tenantId the tenant Id
     * @param apiVersion the version of the API
     * @param silo the type of stock
     * @param params The report details.
     * @return the status response
     */
    @POST("{tenant}/{apiVersion}/{silo}/details/{networkId}/report")
    suspend fun postStockReport(
        @Path("silo") silo: String,
        @Path("networkId") stockNetworkId: String,
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Body params: Map<String, String>): StatusResponse

    /**
     * Get thank you callback
     */
    @GET
    fun getThankyouByUrl(@Url query: String): Observable<ThankyouData>

    /**
     * Pages through saved items: page 2 at 20 per page sends pg=2&ni=20. internalAds is written as
     * true or false.
     */
    @GET("{tenant}/{apiVersion}/member/saved-items")
    suspend fun getSavedItems(@Path("tenant") tenant: String,
                                     @Path("apiVersion") apiVersion: String,
                                     @Query("pg") pageNumber: Int,
                                     @Query("ni") numberOfItemsPerPage: Int,
                                     @Query("sb") sortBy: String,
                                     @Query("internalAds") internalAds : Boolean): SearchResponse

    /**
     * GET stock thank you data
     */
    @GET("{tenant}/{apiVersion}/stock/thankyou/{networkId}")
    fun getStockThankyou(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Path("networkId") stockNetworkId: String,
        @QueryMap params: Map<String, String>
    ): Observable<ThankyouData>

    /**
     * POST enquiry data
     */
    @POST("{tenant}/{apiVersion}/{silo}/enquiry/{networkId}")
    fun postEnquiry(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") stockNetworkId: String,
        @Body params: EnquiryPostRequestCallbackData
    ): Observable<EnquiryData>


    /**
     * Same endpoint as postEnquiry, but suspending, with EnquiryPostRequestData as the body. The
     * Response wrapper returns error statuses instead of throwing them.
     */
    @POST("{tenant}/{apiVersion}/{silo}/enquiry/{networkId}")
    suspend fun postEnquiryResponse(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") stockNetworkId: String,
        @Body params: EnquiryPostRequestData?
    ): Response<EnquiryData>

    /**
     * GET stock details data
     */
    @GET("{tenant}/{apiVersion}/{silo}/details/{networkId}")
    suspend fun getStockDetails(
        @Path("silo") silo: String,
        @Path("networkId") id: String,
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @QueryMap urlParams: Map<String, String>
    ): DetailData

    /**
     * GET listings
     */
    @GET("{tenant}/{apiVersion}/{silo}/listing")
    suspend fun getListing(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @QueryMap(encoded = true) params: Map<String, String?>
    ): SearchResponse

    /**
     * POST enquiry call log
     */
    @POST("{tenant}/{apiVersion}/{silo}/call-log/{networkId}")
    fun postEnquiryCallLog(
        @Path("tenant") tenantId: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") stockNetworkId: String,
        @Body enquiryCallLogRequestData: EnquiryCallLogRequestData
    ): Observable<StatusData2>
}
