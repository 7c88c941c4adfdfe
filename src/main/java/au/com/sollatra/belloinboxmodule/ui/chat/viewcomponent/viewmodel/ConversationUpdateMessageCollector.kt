/*
 * Collects results of the unread-message update and posts them to updateUnreadMessageLiveData,
 * first notifying retailListeners of an interaction while the view model reports unread messages.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import au.com.sollatra.bellobasemodule.retailListeners
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class ConversationUpdateMessageCollector(
    private val viewModel: ConversationMessageViewModel
    ) : FlowCollector<State<SuccessDataView>> {
    override suspend fun emit(value: State<SuccessDataView>) {
        // hasUnreadMessages is read when each value arrives, not when the update started; a null
        // retailListeners skips the notification.
        if (viewModel.hasUnreadMessages) {
            retailListeners?.onInteraction()
        }
        viewModel.updateUnreadMessageLiveData.postValue(value)
    }
}
