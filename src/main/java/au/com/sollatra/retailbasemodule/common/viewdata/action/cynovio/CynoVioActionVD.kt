package au.com.sollatra.retailbasemodule.common.viewdata.action.cynovio

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Adds nothing to SelraNo. Every argument goes straight to the base constructor, so only
 * the type distinguishes it.
 */
@Instrumented
class CynoVioActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?,
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls), Serializable
