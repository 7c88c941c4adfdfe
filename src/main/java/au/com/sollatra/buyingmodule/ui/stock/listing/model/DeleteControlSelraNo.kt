package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * trackingViewData stays mutable so tracking can be swapped after construction, and it counts in
 * equals and hashCode.
 */
@Instrumented
data class DeleteControlSelraNo(
    private val actionType: String? = null,
    private var trackingViewData: TrackingViewData? = null
) : SelraNo(), Serializable {

    override fun getActionType(): String? {
        return actionType
    }

    override fun getTrackingViewData(): TrackingViewData? {
        return trackingViewData
    }

    /**
     * Changing tracking here also changes data-class equality, because equals and hashCode include
     * it.
     */
    override fun setTrackingViewData(trackingViewData: TrackingViewData?) {
        this.trackingViewData = trackingViewData
    }
}
