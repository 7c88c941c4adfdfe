package au.com.sollatra.retailbasemodule.common.viewdata.action.showverifycode

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Adds no members of its own. Only the subclass type distinguishes this action from other
 * SelraNo.
 */
@Instrumented
class ShowVerifyCodeActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?,
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls), Serializable
