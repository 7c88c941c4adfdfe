/*
 * Describes a report action with the same fields as the delete action: a request method plus the
 * SelraNo overrides, all nullable with null defaults.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike the delete action, this class does not implement Serializable.
 */
@Instrumented
data class InboxReportActionDataView(
    var method: String? = null,
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String? = null
) : SelraNo()
