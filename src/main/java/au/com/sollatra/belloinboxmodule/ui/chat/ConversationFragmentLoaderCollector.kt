/*
 * Passes each emitted Boolean sending flag straight to the inboxChatSend view's
 * updateLoaderVisibility, reading the fragment's binding again on every emission.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFragmentLoaderCollector(
    private val fragment: ConversationFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.inboxChatSend.updateLoaderVisibility(
            value
        )
    }
}
