/*
 * Holds action data with a message text: the four shared arguments go to SelraNo, and
 * messageContent stays here as a read-only field. Every argument defaults to null, and the class
 * is Serializable, so it can travel where Java serialization is used.
 */
package au.com.sollatra.basemodule.common.viewdata.action.privatesellersms

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class NorbeNiaSMSActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    messageContent: String? = null
) : SelraNo(
        actionType = actionType,
        target = target,
        trackingViewData = trackingViewData,
        clickTrackingUrls = clickTrackingUrls
),
    Serializable {
    val messageContent: String? = messageContent
}
