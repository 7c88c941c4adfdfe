package au.com.sollatra.retailbasemodule.common.viewdata.action.saveitem

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Holds no state of its own. All four arguments are passed unchanged to the SelraNo
 * constructor.
 */
@Instrumented
class SaveItemActionVD(actionType: String?,
                       target: String?,
                       trackingViewData: TrackingViewData?,
                       clickTrackingUrls: MutableList<String>?) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls), Serializable
