/*
 * Two inbox tab kinds, notifications and messages, declared in that order.
 */
package au.com.sollatra.myaccountmodule.ui.inbox

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JoinCenterInboxType {
    NOTIFICATIONS, MESSAGES
}
