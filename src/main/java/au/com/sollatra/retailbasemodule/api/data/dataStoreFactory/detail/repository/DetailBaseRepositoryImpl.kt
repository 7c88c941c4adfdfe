/*
 * Implements DealerRepository by sending each of its five suspend methods to one RetailApi call,
 * reordering arguments where the two signatures differ. None of the overrides declares a return
 * type, so each one's type is inferred from what request yields and must still match the
 * interface. Only fetchDetailResult does extra work on the response, taking the first element of
 * the detail list.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.repository

import app.placeholder.EmptyPlaceholder
import app.retail.repository3.DealerRepository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapts RetailApi calls to DealerRepository; every call runs inside request.
 */
@Instrumented
class DetailBaseRepositoryImpl(private val retailApiService: RetailApi) : DealerRepository {

    /**
     * Passes silo, networkId, tenant and apiVersion in the same order to postStockReport, with the
     * parameter map moved to the last position.
     */
    override suspend fun fetchDetailsPage(
        detailsUrlParamsMap: Map<String, String>,
        silo: String,
        networkId: String,
        tenant: String,
        apiVersion: String
    ) = request { retailApiService.postStockReport(silo, networkId, tenant, apiVersion, detailsUrlParamsMap) }

    /**
     * Sends a new EmptyPlaceholder as the third argument, after tenant and apiVersion.
     */
    override suspend fun fetchOverview(tenant: String, apiVersion: String) =
        request { retailApiService.subscribeEditorial(tenant, apiVersion, EmptyPlaceholder()) }

    /**
     * The interface gives apiVersion before tenant, but RetailApi takes tenant first, so the two
     * are swapped here.
     */
    override suspend fun getSellerProfile(apiVersion: String, tenant: String, networkId: String) =
        request { retailApiService.getSellerProfile(tenant, apiVersion, networkId) }

    override suspend fun fetchDetailResult(
        detailsUrlParamsMap: Map<String, String>,
        silo: String,
        networkId: String,
        tenant: String,
        apiVersion: String
    ) = request {
        // Throws if the result list is null or empty.
        val detailResults = retailApiService.getStockDetails(silo, networkId, tenant, apiVersion, detailsUrlParamsMap)
        // The response wraps the detail in a list; only the first entry is used.
        detailResults.detailResultData!![0]
    }

    override suspend fun getQuaveRel(
        apiVersion: String, postcode1: Int, postcode2: Int
    ) =
        request { retailApiService.getDistanceBetweenPostcodes(apiVersion, postcode1, postcode2) }
}
