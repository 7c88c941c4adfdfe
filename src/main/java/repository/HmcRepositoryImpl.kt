/*
 * Implements HmcRepository by passing each call straight to HmcApi. fetchPage uses postParameters,
 * fetchPageData uses getPage and fetchActionPageData uses postAction. No caching or error handling
 * is added here.
 */
package repository

import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.hmc.api.HmcApi

@Instrumented
class HmcRepositoryImpl(
    private val hmcRestApiService: HmcApi
) : HmcRepository {

    override suspend fun <T> fetchPage(url: String, parameters: Map<String, String>): T {
        return hmcRestApiService.postParameters(url, parameters)
    }

    override suspend fun fetchPageData(url: String): BaseHMCPageData {
        return hmcRestApiService.getPage(url)
    }

    override suspend fun fetchActionPageData(url: String, parameters: Map<String, String>): BaseHMCActionPageData {
        return hmcRestApiService.postAction(url, parameters)
    }
}
