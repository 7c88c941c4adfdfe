/*
 * Serializable action data that carries the settings for showing an enquiry form dialog, passing
 * the action type and tracking data up to SelraNo and keeping the rest as nullable properties.
 */
package au.com.sollatra.basemodule.sectionview.enquiryFormDialog

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every parameter defaults to null, so any subset can be given; isFullscreen is the only property
 * here that cannot be reassigned.
 */
@Instrumented
class ShowEnquiryFormDialogActionVD(
        actionType: String? = null,
        trackingViewData: TrackingViewData? = null,
        var networkId: String? = null,
        var silo: String? = null,
        var title: String? = null,
        var apiQuery: String? = null,
        var isDealer: Boolean? = null,
        val isFullscreen: Boolean? = null,
        var enquiryFormTrackingVD: TrackingViewData? = null,
        var isGTS: Boolean? = null
) : SelraNo(actionType = actionType, trackingViewData = trackingViewData), Serializable
