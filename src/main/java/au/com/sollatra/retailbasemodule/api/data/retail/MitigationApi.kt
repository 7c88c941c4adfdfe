/*
 * Loads MerlinMitigationData by GET from a URL the caller supplies whole; a relative URL resolves
 * against the base URL.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET
import retrofit2.http.Url

@Instrumented
interface MitigationApi {

    @GET
    suspend fun getMitigation(@Url url: String): MerlinMitigationData
}
