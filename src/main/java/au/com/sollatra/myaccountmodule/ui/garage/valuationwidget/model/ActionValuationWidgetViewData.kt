/*
 * Serializable SelraNo carrying the action type, tracking data and path for the valuation widget
 * action.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every argument defaults to null, but equality stays by identity.
 */
@Instrumented
class ActionValuationWidgetViewData(override val actionType: String? = null, override var trackingViewData: TrackingViewData? = null, val path: String? = null) : SelraNo(), Serializable
