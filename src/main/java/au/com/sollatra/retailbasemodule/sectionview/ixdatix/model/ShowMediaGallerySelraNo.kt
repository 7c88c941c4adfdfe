package au.com.sollatra.retailbasemodule.sectionview.ixdatix.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.selterel.SelteRelSelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * actionType and trackingViewData are plain constructor arguments, not properties; they only go to
 * the SelraNo constructor, the tracking data by name.
 */
@Instrumented
class ShowMediaGallerySelraNo(
    val tabToShow: String? = null,
    val mobiURL: String? = null,
    val silo: String? = null,
    val vertical: String? = null,
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null,
    val selteRelAction: SelteRelSelraNo? = null
) : SelraNo(actionType, trackingViewData = trackingViewData), Serializable
