/*
 * Section data for a running cost detail view: heading, text and running cost list, all defaulting
 * to null, with sectionType mutable.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RunningCostDetailViewData(
    override var sectionType: String? = null,
    val heading: String? = null,
    val text: String? = null,
    val runningCosts: RunningCostViewData? = null
) : SectionViewData()
