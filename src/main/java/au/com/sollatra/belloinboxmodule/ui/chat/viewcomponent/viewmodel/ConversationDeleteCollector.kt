/*
 * Forwards each State emitted by the delete flow into the view model's deleteConversationLiveData.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class ConversationDeleteCollector(
    private val viewModel: ConversationMessageViewModel
    ) : FlowCollector<State<SuccessDataView>> {
    override suspend fun emit(value: State<SuccessDataView>) {
        // postValue hands the value to the main thread, so emit may run on any dispatcher; values
        // posted before that handoff runs are replaced by the latest.
        viewModel.deleteConversationLiveData.postValue(value)
    }
}
