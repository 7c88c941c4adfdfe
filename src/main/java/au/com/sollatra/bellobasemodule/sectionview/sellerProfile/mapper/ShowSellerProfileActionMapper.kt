/*
 * Converts a ShowSellerProfileActionData into view data by copying the action type and mapping its
 * tracking through the injected tracking mapper.
 */
package au.com.sollatra.bellobasemodule.sectionview.sellerProfile.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowSellerProfileActionData
import au.com.sollatra.bellobasemodule.sectionview.sellerProfile.model.ShowSellerProfileActionVD
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowSellerProfileActionMapper(
    val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<ShowSellerProfileActionVD, ShowSellerProfileActionData> {

    override fun executeMapping(type: ShowSellerProfileActionData?): ShowSellerProfileActionVD? {
        // A null input returns null and skips the tracking mapper.
        return type?.let {
            // Only actionType and tracking are set here; networkId, silo and the other mutable
            // fields of the result stay null.
            ShowSellerProfileActionVD(type.actionType, trackingViewDataMapper.executeMapping(type.tracking))
        }
    }
}
