/*
 * Groups a header with a list of ReasonViewData; in equals, a null list differs from an empty one.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ReasonForSellingViewData(val headerText:String? = null, val reasons: List<ReasonViewData>? = null):Serializable
