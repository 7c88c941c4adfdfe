/*
 * One label and value row of a spec variant's pricing items; either string may be null.
 */
package au.com.sollatra.retailbasemodule.sectionview.draviBex.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ItemsPricingViewData(
    val label: String? = null,
    val value: String? = null,
) : Serializable
