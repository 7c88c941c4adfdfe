/*
 * Converts a ShowDistanceFromMeActionData into its view-data form by copying the action type and
 * passing the tracking data through the injected tracking mapper.
 */
package au.com.sollatra.bellobasemodule.sectionview.sellerProfile.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowDistanceFromMeActionData
import au.com.sollatra.bellobasemodule.sectionview.sellerProfile.model.ShowDistanceFromMeActionVD
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowDistanceFromMeActionMapper(
    val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<ShowDistanceFromMeActionVD, ShowDistanceFromMeActionData> {

    override fun executeMapping(type: ShowDistanceFromMeActionData?): ShowDistanceFromMeActionVD? {
        // A null input returns null without calling the tracking mapper; otherwise the result's
        // tracking is whatever that mapper returns for type.tracking.
        return type?.let {
            ShowDistanceFromMeActionVD(type.actionType, trackingViewDataMapper.executeMapping(type.tracking))
        }
    }
}
