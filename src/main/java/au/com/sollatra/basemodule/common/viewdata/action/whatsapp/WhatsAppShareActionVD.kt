package au.com.sollatra.basemodule.common.viewdata.action.whatsapp

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * actionType, trackingViewData and url are handed to the base constructor rather than overridden,
 * so they live only in SelraNo.
 */
@Instrumented
class WhatsAppShareActionVD(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null,
    val number: String? = null,
    url: String? = null,
    val logoUrl: String? = null,
    val messageContent: String? = null,
    val callLogUrl: String? = null
) : SelraNo(actionType = actionType, trackingViewData = trackingViewData, url = url), Serializable
