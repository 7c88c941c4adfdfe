/*
 * Collects a flow of Serializable responses and passes each non-null value to the view model's
 * dispatchAction, together with the target state and the memberId taken from params.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import app.extensions.emptyString
import app.result.ViewResult
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class RequestCollector(
    private val viewModel: GenericRequestViewModel,
    private val customRequestState: MutableStateFlow<ViewResult<Any>>?,
    private val params: Map<String, String>?
) : FlowCollector<Serializable?> {
    override suspend fun emit(value: Serializable?) {
        val memberId =
            if (params?.containsKey("memberId") == true) {
                params?.get("memberId").orEmpty()
            } else {
                String.emptyString()
            }
        value?.let { viewModel.dispatchAction(it, customRequestState, memberId) }
    }
}
