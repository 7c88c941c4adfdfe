/*
 * Immutable flags that updateSendButtonState maps to visibility, clickability and alpha.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SendButtonState(val isVisible: Boolean, val isClickable: Boolean)
