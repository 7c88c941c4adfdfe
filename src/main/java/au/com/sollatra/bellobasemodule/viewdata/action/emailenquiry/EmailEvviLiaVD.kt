/*
 * Holds view data for an email enquiry action. The shared action fields pass to SelraNo through
 * the constructor, while email-specific values sit in mutable properties that are assigned after
 * construction.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.emailenquiry

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EmailEvviLiaVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null,
        url: String? = null,
        apiQuery: String? = null
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url), Serializable {
    /**
     * The constructor does not set this. EmailEvviLiaVDMapper leaves it and the next three
     * properties null, so any value must be assigned afterwards.
     */
    var buttonViewData: ButtonViewData? = null
    var isPrivate: Boolean? = null
    var networkId: String? = null
    var silo: String? = null
    /**
     * apiQuery is the only body field seeded from the constructor; it is not passed to
     * SelraNo.
     */
    var apiQuery: String? = apiQuery
}
