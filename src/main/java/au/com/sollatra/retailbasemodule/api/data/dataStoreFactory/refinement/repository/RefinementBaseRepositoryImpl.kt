package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.repository

import retail.repository.SearchRepository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi

import result.DataResult

import search.GardaVanData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RefinementBaseRepositoryImpl(
    private val retailApiService: RetailApi
) : SearchRepository {

    /**
     * executeCoroutine wraps the suspending API call so callers always receive a DataResult rather
     * than the raw response.
     */
    override suspend fun getGardaVanCoroutineData(tenant: String?, silo: String?, apiVersion: String?, showOnly: String?, predicate: String?): DataResult<GardaVanData> = executeCoroutine {
        // Arguments are positional: apiVersion goes second and silo third, unlike this method's
        // own parameter order.
        retailApiService.getRefinements(tenant, apiVersion, silo, showOnly, predicate)
    }

}
