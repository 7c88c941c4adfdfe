/*
 * Wraps the optional list of running cost entries shown by a running cost detail section.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class RunningCostViewData(
    val items: List<ItemRunningCostViewData>? = null,
) : Serializable
