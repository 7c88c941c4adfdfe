/*
 * Declares suspend calls for loading HMC content: a generic fetch whose result type the caller
 * picks, a page fetch by URL, and an action fetch with parameters.
 */
package repository

import au.com.sollatra.basemodule.api.utils.Repository
import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface HmcRepository : Repository {

    suspend fun <T> fetchPage(url: String, parameters: Map<String, String>): T

    suspend fun fetchPageData(url: String): BaseHMCPageData

    suspend fun fetchActionPageData(url: String, parameters: Map<String, String>): BaseHMCActionPageData
}
