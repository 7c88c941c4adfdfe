/*
 * Applies each emitted SendButtonState to the inboxChatSend view through updateSendButtonState. It
 * looks up fragment.binding at every emission rather than caching the view.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.SendButtonState
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFragmentSendButtonStateCollector(
    private val fragment: ConversationFragment
) : FlowCollector<SendButtonState> {
    override suspend fun emit(value: SendButtonState) {
        fragment.binding.inboxChatSend.updateSendButtonState(value)
    }
}
