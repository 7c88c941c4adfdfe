/*
 * Collects the sending-state flow, and for each emitted Boolean toggles the send view's loader
 * through ConversationFragmentLoaderCollector.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

internal suspend fun ConversationFragment.collectMessageSending(model: ConversationMessageViewModel) {
    model.isMessageSendingFlow().collect(ConversationFragmentLoaderCollector(this))
}
