/*
 * Holds a tooltip action's type, tracking data and a list of possibly null section view data; all
 * three are mutable, default to null, and the first two override SelraNo properties.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showTooltip

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowTooltipActionVD(
        override var actionType: String? = null,
        override var trackingViewData: TrackingViewData? = null,
        var sections: List<SectionViewData?>? = null
) : SelraNo()
