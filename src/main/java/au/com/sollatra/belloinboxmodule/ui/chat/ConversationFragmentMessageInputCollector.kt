/*
 * Serves as the collector for collectMessageInputEvents and forwards each MessageInputEvent
 * unchanged to the fragment's onMessageInputEvent. The handling logic stays in the fragment, and
 * this class only keeps a reference to it.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFragmentMessageInputCollector(
    private val fragment: ConversationFragment
) : FlowCollector<ConversationMessageViewModel.MessageInputEvent> {
    override suspend fun emit(value: ConversationMessageViewModel.MessageInputEvent) {
        fragment.onMessageInputEvent(value)
    }
}
