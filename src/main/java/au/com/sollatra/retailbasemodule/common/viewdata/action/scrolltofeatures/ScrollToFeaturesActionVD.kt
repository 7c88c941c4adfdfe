/*
 * Defines a serializable action view data type that adds one destination string to what SelraNo
 * holds.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.scrolltofeatures

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The first four arguments go to SelraNo, while destination is kept only in this class.
 */
@Instrumented
class ScrollToFeaturesActionVD(actionType: String?,
                               target: String?,
                               trackingViewData: TrackingViewData?,
                               clickTrackingUrls: MutableList<String>?,
                               destination: String?) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls), Serializable {
    /**
     * Private and copied from the constructor argument, null included; as a non-transient field it
     * is written out when the object goes through Java serialization.
     */
    private var destination: String? = destination
}
