package au.com.sollatra.retailbasemodule.common.viewdata.action.showmediagallery

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The action type and tracking data are handed to the base class.
 */
@Instrumented
class ShowMediaGalleryActionVD(actionType: String?,
                               trackingViewData: TrackingViewData?) : SelraNo(actionType, trackingViewData = trackingViewData)
