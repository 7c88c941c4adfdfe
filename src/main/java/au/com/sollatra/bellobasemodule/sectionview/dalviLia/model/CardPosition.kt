/*
 * Marks where an item card sits within its section's list.
 */
package au.com.sollatra.bellobasemodule.sectionview.dalviLia.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CardPosition() {
    FIRST_ELEMENT,
    MIDDLE_ELEMENT,
    LAST_ELEMENT
}
