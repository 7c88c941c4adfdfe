/*
 * Carries an action's type, target, tracking data and click-tracking URLs, all optional, by
 * handing them unchanged to SelraNo; it adds no state of its own.
 */
package au.com.sollatra.basemodule.common.viewdata.action.belrovik.finance

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Not a data class, so equality is by identity; the class is marked Serializable.
 */
@Instrumented
class FinanceCloseActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null
) : SelraNo(
    actionType = actionType,
    target = target,
    trackingViewData = trackingViewData,
    clickTrackingUrls = clickTrackingUrls
), Serializable
