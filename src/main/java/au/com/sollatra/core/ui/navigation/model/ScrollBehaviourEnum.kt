/*
 * Maps scroll behaviour id strings to enum constants; lookup yields null for null or unmatched
 * input.
 */
package au.com.sollatra.core.ui.navigation.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ScrollBehaviourEnum(val id: String) {
    ENTER_ALWAYS("enterAlwaysScrollBehavior"),
    EXIT_UNTIL_COLLAPSED("exitUntilCollapsedScrollBehavior"),
    PINNED("pinnedScrollBehavior");

    companion object {
        fun findById(findValue: String?): ScrollBehaviourEnum? {
            // Exact, case-sensitive match: "pinnedScrollBehavior" gives PINNED,
            // "PinnedScrollBehavior" gives null.
            return ScrollBehaviourEnum.entries.find { it.id == findValue }
        }
    }
}
