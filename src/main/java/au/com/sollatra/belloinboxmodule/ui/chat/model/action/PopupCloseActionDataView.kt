/*
 * A SelraNo action that carries only the shared action type, tracking URLs, target and tracking
 * data, plus fabric.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData

/**
 * It has no payload and no url override, so it holds only tracking and routing fields.
 */
open class PopupCloseActionDataView(override var actionType: String? = null,
                                    override var clickTrackingUrls: List<String>? = null,
                                    override var target: String? = null,
                                    var fabric: FabricViewData? = null,
                                    override var trackingViewData: TrackingViewData? = null) : SelraNo()
