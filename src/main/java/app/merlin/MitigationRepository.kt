/*
 * Declares the repository contract for loading Merlin mitigation data from a given URL, suspending
 * until an ApiResult wraps the outcome.
 */
package app.merlin

import app.mapping.result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MitigationRepository : BaseRepository {
    suspend fun fetchMitigation(url: String): ApiResult<MerlinMitigationData>
}
