/*
 * Collects send button states from the view model and applies each to the inboxChatSend view
 * through ConversationFragmentSendButtonStateCollector.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

internal suspend fun ConversationFragment.collectSendButtonState(model: ConversationMessageViewModel) {
    model.sendButtonStateFlow.collect(ConversationFragmentSendButtonStateCollector(this))
}
