package au.com.sollatra.myaccountmodule.ui.bravotra.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData

/**
 * The member benefits page: its title and its sections, in page order.
 */
class BravoTraPageViewData(
    val title: String?,
    val sections: List<SectionViewData?>?,
    pageType: String?,
    tracking: TrackingViewData?
) : PageViewData(pageType, tracking)
