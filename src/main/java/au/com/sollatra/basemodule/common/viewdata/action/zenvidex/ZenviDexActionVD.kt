/*
 * Holds a phone number in two forms plus a contact name as read-only fields. actionType, target,
 * trackingViewData and clickTrackingUrls go to SelraNo, and no url is forwarded.
 */
package au.com.sollatra.basemodule.common.viewdata.action.zenvidex

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java serialization writes the three fields below. Base-class state is written only if
 * SelraNo is itself Serializable.
 */
@Instrumented
class ZenviDexActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    numberForDialling: String? = null,
    numberForDisplay: String? = null,
    contactName: String? = null
) : SelraNo(
        actionType = actionType,
        target = target,
        trackingViewData = trackingViewData,
        clickTrackingUrls = clickTrackingUrls
),
    Serializable {
    /**
     * This is stored apart from numberForDisplay, and nothing here derives one from the other, so
     * callers must supply both.
     */
    val numberForDialling: String? = numberForDialling
    val numberForDisplay: String? = numberForDisplay
    val contactName: String? = contactName
}
