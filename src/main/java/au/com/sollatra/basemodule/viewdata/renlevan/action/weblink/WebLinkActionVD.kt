package au.com.sollatra.basemodule.viewdata.renlevan.action.weblink

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * An action that opens url in a web view, or in the external browser when openInExternalBrowser
 * is true. shouldAuthenticate asks for the signed-in user's token to be added to the url.
 */
class WebLinkActionVD(
    override var actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var url: String? = null,
    override var shouldAuthenticate: Boolean? = null,
    var openInExternalBrowser: Boolean? = null,
    val key: String? = null,
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url), Serializable
