/*
 * Serializable SelraNo carrying the action type, tracking data and path for odometer editing.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every argument is required, and as a plain class its equality is by identity.
 */
@Instrumented
class ActionEditOdometerViewData(override val actionType: String?, override var trackingViewData: TrackingViewData?, val path: String?) : SelraNo(), Serializable
