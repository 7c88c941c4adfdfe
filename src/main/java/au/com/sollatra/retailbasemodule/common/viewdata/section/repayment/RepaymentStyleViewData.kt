/*
 * Carries the optional text parts of a repayment price display: a style, text before and after,
 * and a price with its suffix.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.repayment

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class RepaymentStyleViewData(
    val style: String? = null,
    val preInfo: String? = null,
    val price: String? = null,
    val priceSuffix: String? = null,
    val postInfo: String? = null
) : Serializable
