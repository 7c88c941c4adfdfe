/*
 * Serves as the collector for collectNavigationEvents and forwards every NavigationEvent unchanged
 * to the fragment's onNavigationEvent, holding no state beyond the fragment.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFragmentNavigationCollector(
    private val fragment: ConversationFragment
) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        fragment.onNavigationEvent(value)
    }
}
