/*
 * Last collector of a POST request flow. It passes each non-null mapped value to the model's
 * dispatchAction, along with the custom state and member id.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import app.result.ViewResult
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class PostRequestStateCollector<T : Any>(
    private val action: String?,
    private val model: GenericRequestViewModel,
    private val customRequestState: MutableStateFlow<ViewResult<Any>>?,
    private val memberId: String,
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Ad status actions wait before their result is handled
        if (action == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESUME_AD_ACTION.type ||
            action == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAUSE_AD_ACTION.type ||
            action == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESTORE_AD_ACTION.type ||
            action == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_MARK_AS_SOLD.type
        ) {
            // This suspends without blocking the thread, so the four listed actions wait three
            // seconds for each value before dispatch.
            delay(3000)
        }
        // Null values are dropped and dispatch nothing.
        value?.let { model.dispatchAction(it, customRequestState, memberId) }
    }
}
