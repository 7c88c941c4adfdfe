/*
 * One selling reason, with an optional ImageReasonViewData image and its text, compared by value.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ReasonViewData(val image: ImageReasonViewData? = null, val reasonText:String? = null): Serializable
