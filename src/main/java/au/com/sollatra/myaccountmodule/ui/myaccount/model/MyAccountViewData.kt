/*
 * Models a whole account page as an optional title and section list, with page type and tracking
 * passed up to PageViewData.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData

/**
 * A missing sections value stays null rather than an empty list, so callers must handle both.
 */
class MyAccountViewData(
    private val title: String? = null,
    val sections: List<SectionViewData>? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null,
) : PageViewData(pageType, tracking)
