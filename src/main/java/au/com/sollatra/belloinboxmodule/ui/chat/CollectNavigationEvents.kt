/*
 * Hands each navigation event from the view model to the fragment's onNavigationEvent through
 * ConversationFragmentNavigationCollector, returning only when collection ends.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

internal suspend fun ConversationFragment.collectNavigationEvents(model: ConversationMessageViewModel) {
    model.navigationEventFlow.collect(ConversationFragmentNavigationCollector(this))
}
