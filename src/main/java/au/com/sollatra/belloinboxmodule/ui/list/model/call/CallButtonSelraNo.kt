/*
 * Models a call button's action as a SelraNo subtype that carries an optional id.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.call

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only trackingViewData lacks a default, so callers must always pass it, even as null.
 */
@Instrumented
data class CallButtonSelraNo(
    val id: String? = null,
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData?
) : SelraNo()
