/*
 * Collects the view model's network-connectivity flow, passing each value to a
 * ConnectedToNetworkCollector.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ConnectedToNetworkEvents(
    private val model: ConversationMessageViewModel
) {

    suspend operator fun invoke() {
        // collectLatest cancels handling of an older value when a newer one arrives, and suspends
        // until the flow ends or the caller is cancelled.
        model.isConnectedToNetworkFlow().collectLatest(ConnectedToNetworkCollector())
    }

}
