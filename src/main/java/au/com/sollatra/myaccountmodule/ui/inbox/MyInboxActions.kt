/*
 * Maps inbox action identifiers to constants; each constant carries the string id that findByValue
 * matches.
 */
package au.com.sollatra.myaccountmodule.ui.inbox

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MyInboxActions(val id: String)  {
    TAB_MESSAGES("tab_messages"), TAB_NOTIFICATIONS("tab_notifications"),
    OPEN_ACCOUNT("open_account"), CLOSE_TOOLTIP_ACCOUNT("close_tooltip_account");

    @Instrumented
    companion object {
        /**
         * Exact, case-sensitive match on id; returns null when no constant matches.
         */
        fun findByValue(findValue: String): MyInboxActions? {
            return entries.find { it.id == findValue }
        }
    }
}
