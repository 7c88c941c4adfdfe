/*
 * Callback that receives a CharSequence whenever changed text is reported.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface InputListener {
    fun onInboxTextChanged(text: CharSequence)
}
