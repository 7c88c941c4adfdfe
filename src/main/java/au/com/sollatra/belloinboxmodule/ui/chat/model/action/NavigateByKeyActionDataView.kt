/*
 * A SelraNo action that names its destination by a key string and does not supply its own URL.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData

/**
 * It does not override url, so any url value comes from SelraNo. The key is nullable, so consumers
 * must handle a missing key.
 */
open class NavigateByKeyActionDataView(override var actionType: String? = null,
                                       override var clickTrackingUrls: List<String>? = null,
                                       override var target: String? = null,
                                       var fabric: FabricViewData? = null,
                                       override var trackingViewData: TrackingViewData? = null,
                                       val key: String? = null) : SelraNo()
