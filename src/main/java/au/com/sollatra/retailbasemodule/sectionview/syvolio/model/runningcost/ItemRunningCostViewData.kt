/*
 * One running cost entry with an optional title, cost and text; the cost is a string, not a
 * number.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ItemRunningCostViewData(
    val title: String? = null,
    val cost: String? = null,
    val text: String? = null,
) : Serializable
