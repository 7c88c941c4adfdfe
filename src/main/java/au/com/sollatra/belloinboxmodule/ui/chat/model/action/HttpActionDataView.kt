/*
 * A SelraNo action with the same properties as BackgroundActionDataView: action type, tracking
 * URLs, target, fabric, tracking data, URL and method.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData

/**
 * url precedes method here, so positional calls copied from BackgroundActionDataView would swap
 * them. Every property defaults to null.
 */
open class HttpActionDataView(override var actionType: String? = null,
                              override var clickTrackingUrls: List<String>? = null,
                              override var target: String? = null,
                              var fabric: FabricViewData? = null,
                              override var trackingViewData: TrackingViewData? = null,
                              override var url: String? = null,
                              val method: String? = null) : SelraNo()
