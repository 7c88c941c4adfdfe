/*
 * Forwards only true values to the downstream collector and drops every false one.
 */
package au.com.sollatra.globalapp

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
