/*
 * Holds action data with a contact name: the four shared arguments go to SelraNo, and contactName
 * is kept privately here. No constructor argument has a default, so every call must supply all
 * five, even if some are null.
 */
package au.com.sollatra.basemodule.common.viewdata.action.mivarix

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class MivaRixActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?,
    contactName: String?
) : SelraNo(
        actionType = actionType,
        target = target,
        trackingViewData = trackingViewData,
        clickTrackingUrls = clickTrackingUrls
),
    Serializable {
    /**
     * There is no accessor for this in this class, but Java serialization still writes it.
     */
    private var contactName: String? = contactName
}
