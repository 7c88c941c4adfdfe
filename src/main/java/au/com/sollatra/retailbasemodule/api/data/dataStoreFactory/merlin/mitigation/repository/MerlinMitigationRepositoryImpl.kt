/*
 * Implements MitigationRepository by handing a caller-supplied url to MitigationApi and returning
 * the outcome as Result2<MerlinMitigationData>.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.repository

import app.mapping.result.Result2
import app.merlin.MitigationRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import au.com.sollatra.retailbasemodule.api.data.retail.MitigationApi
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinMitigationRepositoryImpl(
    private val mitigationApiService: MitigationApi
) : MitigationRepository {
    override suspend fun fetchMitigation(
        url: String
    ): Result2<MerlinMitigationData> =
        request {
            // The url goes to the API unchanged, inside the request block that produces the
            // returned Result2.
            mitigationApiService.getMitigation(url)
        }

}
