/*
 * Function object that asks the held view model to show its active call.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowActiveCallAction(private val receiver: ConversationMessageViewModel) : () -> Unit {
    override fun invoke() {
        receiver.showActiveCall()
    }

}
