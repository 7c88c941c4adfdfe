/*
 * Posts each State from the report flow into reportConversationLiveData, the same way the delete
 * collector feeds its own LiveData.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class ConversationReportCollector (
    private val viewModel: ConversationMessageViewModel
) : FlowCollector<State<SuccessDataView>> {
    override suspend fun emit(value: State<SuccessDataView>) {
        // postValue allows emission off the main thread.
        viewModel.reportConversationLiveData.postValue(value)
    }
}
