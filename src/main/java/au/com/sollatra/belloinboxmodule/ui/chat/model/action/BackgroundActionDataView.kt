/*
 * A SelraNo action that adds a request method to the shared action type, click-tracking URLs,
 * target, tracking data and URL. It also adds fabric, which does not override anything in SelraNo.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData

/**
 * In positional calls method comes before url, which is the reverse of HttpActionDataView. Named
 * arguments avoid swapping the two strings.
 */
open class BackgroundActionDataView(override var actionType: String? = null,
                                    override var clickTrackingUrls: List<String>? = null,
                                    override var target: String? = null,
                                    var fabric: FabricViewData? = null,
                                    override var trackingViewData: TrackingViewData? = null,
                                    val method: String? = null,
                                    override var url: String? = null) : SelraNo()
