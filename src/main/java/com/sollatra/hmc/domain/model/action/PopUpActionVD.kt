/*
 * Pop-up action holding the sections to display and its tracking data.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopUpActionVD(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val content: List<SectionViewData>? = null
) : SelraNo() {
    /**
     * Callback that takes a section list. It is null until assigned, so callers must check for
     * null before invoking it.
     */
    var onShowPopUp: ((List<SectionViewData>) -> Unit)? = null
}
