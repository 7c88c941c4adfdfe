/*
 * Describes a tooltip action by the sections it shows, overriding actionType and the reassignable
 * trackingViewData from SelraNo.
 */
package au.com.sollatra.basemodule.common.viewdata.action.showTooltip

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every argument defaults to null, so it can be built empty.
 */
@Instrumented
class ShowTooltipActionVD(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val sections: List<SectionViewData>? = null
) : SelraNo()
