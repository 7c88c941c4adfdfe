/*
 * Describes an action with an optional id and all-null defaults; action type and tracking data go
 * to SelraNo by name, so its other parameters take their defaults.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.scrollToAction

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ScrollToSelraNo(actionType: String? = null,
                             trackingViewData: TrackingViewData? = null,
                             val id: String? = null) : SelraNo(actionType, trackingViewData = trackingViewData)
