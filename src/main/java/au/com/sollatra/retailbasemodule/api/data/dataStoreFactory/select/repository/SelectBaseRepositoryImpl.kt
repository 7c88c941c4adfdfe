package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import app.mapping.result.Result2
import app.select.SelectRepository

@Instrumented
class SelectBaseRepositoryImpl(
    private val retailApiService: RetailApi
) : SelectRepository {

    // The API call is wrapped into a Result2 by the repository's default helper.
    override suspend fun fetchSelectData(
        tenant: String,
        apiVersion: String,
        silo: String,
        selectAspect: String,
        selectQuery: String,
        predicate: String,
        source: String
    ): Result2<SelectData> = request {
        // All seven arguments are forwarded unchanged and positionally, so their
        // order here must keep matching the parameter order of selectStock.
        retailApiService.selectStock(tenant, apiVersion, silo, selectAspect, selectQuery, predicate, source)
    }
}
