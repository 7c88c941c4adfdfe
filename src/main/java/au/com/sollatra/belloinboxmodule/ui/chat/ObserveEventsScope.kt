package au.com.sollatra.belloinboxmodule.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveEventsScope(
    private val fragment: ConversationFragment,
) {
    /**
     * Each collector runs in its own coroutine, so a collection that never completes does not
     * block the others. This returns right after launching, and all collectors stop when scope is
     * cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val model = fragment.conversationMessageViewModel
        scope.launch(block = ObserveEventsBlock1(model, fragment))
        scope.launch(block = ObserveEventsBlock2(model, fragment))
        scope.launch(block = ObserveEventsBlock3(model, fragment))
        scope.launch(block = ObserveEventsBlock4(model, fragment))
        scope.launch(block = ObserveEventsBlock5(model, fragment))
        scope.launch { ConnectedToNetworkEvents(model)() }
        scope.launch { SurveyEventsCollector(model, fragment)() }
    }

}
