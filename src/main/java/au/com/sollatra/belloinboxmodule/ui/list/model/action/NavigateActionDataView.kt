/*
 * Describes a navigation action: the SelraNo overrides for type, target, URL and tracking, plus an
 * optional title in place of a request method.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class with every parameter defaulted, it can be built with no arguments, and its
 * equality and copy cover all six fields.
 */
@Instrumented
data class NavigateActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String? = null,
    var title: String? = null
) : SelraNo()
