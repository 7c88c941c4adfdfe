/*
 * Declares a SelraNo subclass that calls the base constructor with no arguments and overrides
 * actionType, trackingViewData and url itself. It adds a title, text, button labels and a private
 * method, all defaulting to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.unlinkFuelAccount

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UnlinkFuelAccountSelraNo(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val url: String? = null,
    val title: String? = null,
    val text: String? = null,
    private val method: String? = null,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null,
) : SelraNo()
