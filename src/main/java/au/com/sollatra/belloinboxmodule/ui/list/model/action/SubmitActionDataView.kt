/*
 * Holds the fields of a submit action: a title, url and method, a FabricViewData, and the SelraNo
 * properties it overrides.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike ReportActionDataView this is a plain class, so equality is by reference and no copy
 * method is generated.
 */
@Instrumented
class SubmitActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    var fabric: FabricViewData? = null,
    override var trackingViewData: TrackingViewData? = null,
    val title: String? = null,
    override var url: String? = null,
    val method: String? = null
) : SelraNo()
