package au.com.sollatra.retailbasemodule.common.viewdata.action.showmediagallery

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The base class is created through its no-argument constructor.
 */
@Instrumented
class ShowMediaGalleryActionVD(actionType: String?,
                               trackingViewData: TrackingViewData?) : SelraNo()
