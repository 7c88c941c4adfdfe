/*
 * Holds one page section's optional title, text and vehicle items, and hands its tracking data to
 * the PageViewData base.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import vehicle.viewdata.VehicleItemViewData

/**
 * Every parameter defaults to null, so callers may pass any subset of them.
 */
@Instrumented
class VehiclesSectionViewData constructor(
    val title: String? = null,
    val text: String? = null,
    val items: List<VehicleItemViewData>? = null,
    tracking: TrackingViewData? = null
) :  PageViewData(tracking = tracking)
