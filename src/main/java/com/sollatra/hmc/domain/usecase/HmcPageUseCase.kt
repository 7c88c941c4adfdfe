/*
 * Wraps each repository call in a cold flow that emits exactly one value, so the fetch runs only
 * when the flow is collected and runs again on each new collection.
 */
package com.sollatra.hmc.domain.usecase

import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.HmcRepository

@Instrumented
class HmcPageUseCase(private val hmcPageRepository: HmcRepository) {

    /**
     * The caller picks T, and fetchPage's result is emitted as that type; an exception from the
     * repository reaches the collector and nothing is emitted.
     */
    fun <T> getHmcPageWithParameters(url: String, parameters: Map<String, String>): Flow<T> {
        return flow {
            val data : T = hmcPageRepository.fetchPage(url, parameters)
            emit(data)
        }
    }

    fun getHmcPage(url: String): Flow<BaseHMCPageData> {
        return flow {
            val data = hmcPageRepository.fetchPageData(url)
            emit(data)
        }
    }

    fun getHmcActionPage(url: String, parameters: Map<String, String>): Flow<BaseHMCActionPageData> {
        return flow {
            val data = hmcPageRepository.fetchActionPageData(url, parameters)
            emit(data)
        }
    }
}
