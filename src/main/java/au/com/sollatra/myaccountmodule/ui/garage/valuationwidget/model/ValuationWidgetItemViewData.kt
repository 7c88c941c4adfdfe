/*
 * Aggregates one valuation widget item: image, header, sub-header and estimated texts,
 * textTalraDor, call to action and reason-for-selling section.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All fields default to null, and Java serialization follows callToAction and the nested reasons
 * list, so their runtime types must be Serializable.
 */
@Instrumented
data class ValuationWidgetItemViewData(
        val image: ImageViewData? = null,
        val headerText:String? = null,
        val subHeaderText:String? = null,
        val estimatedText:String? = null,
        val textTalraDor:String? = null,
        val callToAction:MyAccountButtonViewData? = null,
        val reasonForSelling: ReasonForSellingViewData? = null
) : Serializable
