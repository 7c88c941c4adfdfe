/*
 * Delete action that overrides actionType and trackingViewData from SelraNo, both null by default;
 * trackingViewData stays a var, so it can be reassigned after construction.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class DeleteControlSelraNo(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null
) : SelraNo(), Serializable
