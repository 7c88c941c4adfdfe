/*
 * Contract for any component that accepts a SectionViewAction through a setter.
 */
package app.sectionview4

import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SectionViewActionsHolder {
    fun setSectionViewActions(sectionViewActions: SectionViewAction)
}
