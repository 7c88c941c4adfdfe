/*
 * A SelraNo action whose payload is popup content built from SectionDataView items from the list
 * module. It adds fabric alongside the shared tracking fields.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * Both the content list and each of its entries may be null, so renderers must handle a missing
 * list and skip null sections.
 */
open class PopupActionDataView(override var actionType: String? = null,
                               override var clickTrackingUrls: List<String>? = null,
                               override var target: String? = null,
                               var fabric: FabricViewData? = null,
                               override var trackingViewData: TrackingViewData? = null,
                               val content: List<SectionDataView?>? = null) : SelraNo()
