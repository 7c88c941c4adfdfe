/*
 * Serializable pair of a nullable title and message shown as a trade-in toast.
 */
package au.com.sollatra.retailbasemodule.sectionview.valuation.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ToastTradeInViewData(
    val title: String?,
    val message: String?
) : Serializable
