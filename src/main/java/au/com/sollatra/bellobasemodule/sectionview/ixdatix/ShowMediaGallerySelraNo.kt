package au.com.sollatra.bellobasemodule.sectionview.ixdatix

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.viewdata.action.selterel.SelteRelSelraNo

import java.io.Serializable

/**
 * Every parameter defaults to null. actionType and tracking are only handed to SelraNo and
 * are not kept as fields here.
 */
class ShowMediaGallerySelraNo(
    val tabToShow: String? = null,
    val mobiURL: String? = null,
    val silo: String? = null,
    val vertical: String? = null,
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null,
    val selteRelAction: SelteRelSelraNo? = null
): SelraNo(actionType, trackingViewData = trackingViewData), Serializable
