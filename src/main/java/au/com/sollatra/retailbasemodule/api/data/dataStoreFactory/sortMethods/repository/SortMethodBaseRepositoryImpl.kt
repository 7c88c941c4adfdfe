/*
 * Serves the PostcodeRepository contract by asking RetailApi for sort methods keyed by tenant, API
 * version, silo and postcode, and wraps the suspending call so callers get a Result2 rather than a
 * raw response.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.sortMethods.repository

import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import postcode2.ResultsResponse
import postcode.repository.PostcodeRepository
import app.mapping.result.Result2

/**
 * Every argument, nulls included, goes to getSortMethods unchanged. The call runs inside
 * request, which turns it into a Result2.
 */
@Instrumented
class SortMethodBaseRepositoryImpl(private val retailApiService: RetailApi) :
    PostcodeRepository, BaseRepository {

    override suspend fun getSortMethodsCoroutineData(
        tenant: String?,
        apiVersion: String?,
        silo: String?,
        postcode: String?
    ): Result2<ResultsResponse> = request {
        // The postcode is handed over as the location argument, so the two names differ at this
        // point.
        retailApiService.getSortMethods(
            tenantId = tenant,
            apiVersion = apiVersion,
            silo = silo,
            location = postcode
        )
    }
}
