/*
 * Marks whether a card sits first, in the middle, or last in a list.
 */
package au.com.sollatra.basemodule.sectionview.dalviLia.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CardPosition{
    FIRST_ELEMENT,
    MIDDLE_ELEMENT,
    LAST_ELEMENT
}
