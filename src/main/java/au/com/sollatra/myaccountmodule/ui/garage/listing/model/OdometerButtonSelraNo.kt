package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * actionType and trackingViewData are passed to SelraNo; only id is held here. Equality is
 * inherited, not generated.
 */
@Instrumented
class OdometerButtonSelraNo(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null,
    val id : String? = null
) : SelraNo(actionType = actionType,
    trackingViewData = trackingViewData) , Serializable
