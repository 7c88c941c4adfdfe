package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.repository

import retail.repository.SearchRepository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi

import app.mapping.result.Result2

import search.GardaVanData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RefinementBaseRepositoryImpl(
    private val retailApiService: RetailApi
) : SearchRepository {

    /**
     * request wraps the suspending API call so callers always receive a Result2 rather than the
     * raw response.
     */
    override suspend fun getGardaVan(tenant: String, silo: String, apiVersion: String, showOnly: String, predicate: String): Result2<GardaVanData> = request {
        // Arguments are positional: apiVersion goes second and silo third, unlike this method's
        // own parameter order.
        retailApiService.getRefinements(tenant, apiVersion, silo, showOnly, predicate)
    }

}
