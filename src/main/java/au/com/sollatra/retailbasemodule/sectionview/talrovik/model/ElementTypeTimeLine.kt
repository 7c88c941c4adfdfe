/*
 * Marks an element's position in a timeline as first, middle or last.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrovik.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ElementTypeTimeLine {
    FIRST_ELEMENT,
    MID_ELEMENT,
    LAST_ELEMENT,
}
