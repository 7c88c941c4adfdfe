/*
 * Pairs an Int label with a no-argument callback.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConversationHeaderDetailsAction(
    val label: Int,
    val action: () -> Unit
)
