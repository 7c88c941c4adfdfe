package au.com.sollatra.bellobasemodule.viewdata.action.whatsapp

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * actionType, trackingViewData and url are plain parameters handed to SelraNo; only the
 * other four are properties declared here.
 */
@Instrumented
class WhatsAppShareActionVD(
        actionType: String? = null,
        trackingViewData: TrackingViewData? = null,
        var number: String? = null,
        url: String? = null,
        var logoUrl: String? = null,
        var messageContent: String? = null,
        var callLogUrl: String? = null
): SelraNo(actionType, trackingViewData = trackingViewData, url = url), Serializable
