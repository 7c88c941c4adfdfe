/*
 * Suspending repository contract for dealer detail pages, overview, seller profile, detail results
 * and a two-postcode query, with every result wrapped in Result2. fetchDetailsPage and
 * fetchOverview both return a plain StatusResponse.
 */
package app.retail.repository3

import app.mapping.result.Result2
import app.response.StatusResponse
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelFindOutLocationData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface DealerRepository : BaseRepository {

  /**
   * Parameter order differs between methods. Here tenant comes before apiVersion, but
   * getSellerProfile and getQuaveRel take apiVersion first.
   */
  suspend fun fetchDetailsPage(
      detailsUrlParamsMap: Map<String, String>,
      silo: String,
      networkId: String,
      tenant: String,
      apiVersion: String,
  ): Result2<StatusResponse>

  suspend fun fetchOverview(
      tenant: String,
      apiVersion: String,
  ): Result2<StatusResponse>

  /**
   * Unlike the detail methods, this one takes no silo or URL parameter map.
   */
  suspend fun getSellerProfile(
      apiVersion: String,
      tenant: String,
      networkId: String,
  ): Result2<SellerProfileDetailsData>

  /**
   * Takes the same parameters in the same order as fetchDetailsPage, but the result is typed as
   * DetailResultData rather than StatusResponse.
   */
  suspend fun fetchDetailResult(
      detailsUrlParamsMap: Map<String, String>,
      silo: String,
      networkId: String,
      tenant: String,
      apiVersion: String,
  ): Result2<DetailResultData>

  /**
   * Both postcodes are plain Ints passed after apiVersion, and no tenant is passed.
   */
  suspend fun getQuaveRel(
      apiVersion: String,
      postcode1: Int,
      postcode2: Int,
  ): Result2<QuaveRelFindOutLocationData>
}
