/*
 * Holds a barcode page: a private title, its sections, and the page type and tracking, which go to
 * PageViewData.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData

/**
 * Every argument defaults to null, so an empty page can be built.
 */
class BarCodeViewData(
    private val title: String? = null,
    val sections: List<SectionViewData>? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null
) : PageViewData(pageType, tracking)
