/*
 * Declares an action type that adds nothing to SelraNo. All four constructor arguments pass
 * straight to the base constructor, so only the type tells it apart.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.oblalin

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class OblaLinActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?,
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls), Serializable
