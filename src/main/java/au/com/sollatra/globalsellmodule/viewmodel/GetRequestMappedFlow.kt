/*
 * Wraps the response flow so that each collection pipes every item through GetRequestMapCollector
 * before it reaches the caller's collector.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

class GetRequestMappedFlow(
    private val source: Flow<Serializable>,
    private val model: GenericRequestViewModel
) : Flow<Serializable?> {
    override suspend fun collect(collector: FlowCollector<Serializable?>) {
        source.collect(GetRequestMapCollector(collector, model))
    }
}
