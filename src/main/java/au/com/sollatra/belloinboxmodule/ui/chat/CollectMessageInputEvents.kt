/*
 * Forwards each message input event from the view model to the fragment through
 * ConversationFragmentMessageInputCollector, suspending while collection runs.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

internal suspend fun ConversationFragment.collectMessageInputEvents(model: ConversationMessageViewModel) {
    model.messageInputEvent.collect(ConversationFragmentMessageInputCollector(this))
}
