/*
 * Function object that starts a call through the held view model.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StartCallAction(private val receiver: ConversationMessageViewModel) : () -> Unit {
    override fun invoke() {
        receiver.startCall()
    }
}
