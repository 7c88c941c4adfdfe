/*
 * Wraps the request flow so that each response passes through PostRequestMapCollector before
 * reaching downstream.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostRequestMappedFlow(
    private val source: Flow<Any?>,
    private val model: GenericRequestViewModel,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PostRequestMapCollector(collector, model))
    }
}
