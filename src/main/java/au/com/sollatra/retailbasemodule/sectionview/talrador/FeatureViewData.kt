/*
 * Pairs a feature's optional icon name and text as a value-equal data class.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeatureViewData(
    val iconName: String? = null,
    val text: String? = null
)
