/*
 * Holds the fields of a report action in a data class extending SelraNo, with further SelraNo
 * actions for confirm and reject and a ReportReasonCodeViewData for the reason codes.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so any subset can be given, and the generated equals, hashCode
 * and copy cover all twelve constructor properties.
 */
@Instrumented
data class ReportActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    var fabric: FabricViewData? = null,
    override var trackingViewData: TrackingViewData? = null,
    val warning: String? = null,
    val title: String? = null,
    val confirmAction: SelraNo? = null,
    val rejectAction: SelraNo? = null,
    override var url: String? = null,
    val method: String? = null,
    val reportReasonCodes: ReportReasonCodeViewData? = null
) : SelraNo()
