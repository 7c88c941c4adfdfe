/*
 * Describes a delete action on an inbox entry: a request method plus the action fields overridden
 * from SelraNo, all nullable and defaulting to null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Serializable here covers every field, so whatever TrackingViewData holds must also be
 * serializable at runtime.
 */
@Instrumented
data class InboxDeleteActionDataView(
    var method: String? = null,
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String? = null
) : SelraNo(), Serializable
