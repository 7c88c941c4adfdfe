/*
 * Maps the sending flag and text presence to a SendButtonState and emits it into the given
 * collector.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.SendButtonState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class SendButtonStateTransform {
    suspend operator fun invoke(it: FlowCollector<in SendButtonState>, isSending: Boolean, hasText: Boolean) {
        // Text present while sending gives SendButtonState(true, false); text and not sending
        // gives (true, true).
        val isEnabled = hasText && !isSending
        it.emit(SendButtonState(hasText, isEnabled))
    }
}
