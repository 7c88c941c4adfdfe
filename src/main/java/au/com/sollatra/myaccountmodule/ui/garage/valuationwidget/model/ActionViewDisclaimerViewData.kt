/*
 * Serializable SelraNo data class holding a disclaimer's title and text alongside the action type
 * and tracking data.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Data-class equals and hashCode include the mutable trackingViewData, so reassigning it changes
 * the hash.
 */
@Instrumented
data class ActionViewDisclaimerViewData(
        override val actionType:String? = null,
        override var trackingViewData:TrackingViewData? = null,
        val title:String? = null,
        val text:String? = null): SelraNo(), Serializable
