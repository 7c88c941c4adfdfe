/*
 * Starts each conversation-screen event collector in its own coroutine on the given scope, so all
 * seven run concurrently. Each launch returns at once, so invoke returns without waiting for any
 * collector.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveEventsScope(
    private val fragment: ConversationFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The view model is read once and shared by all collectors; cancelling the scope stops
        // every one of them.
        val model = fragment.conversationMessageViewModel
        scope.launch { fragment.collectAlertDialogEvents(model) }
        scope.launch { fragment.collectMessageInputEvents(model) }
        scope.launch { fragment.collectMessageSending(model) }
        scope.launch { fragment.collectNavigationEvents(model) }
        scope.launch { fragment.collectSendButtonState(model) }
        scope.launch { ConnectedToNetworkEvents(model)() }
        scope.launch { SurveyEventsCollector(model, fragment)() }
    }

}
