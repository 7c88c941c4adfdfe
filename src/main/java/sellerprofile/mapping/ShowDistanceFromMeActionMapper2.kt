package sellerprofile.mapping

import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowDistanceFromMeActionData
import au.com.sollatra.basemodule.sectionview.sellerProfile.model.ShowDistanceFromMeActionVD
import au.com.sollatra.basemodule.util.Mapper2

class ShowDistanceFromMeActionMapper2(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<ShowDistanceFromMeActionVD, ShowDistanceFromMeActionData> {

    /**
     * A null source maps to null. Otherwise actionType is copied and tracking goes through the
     * injected mapper.
     */
    override fun executeMapping(type: ShowDistanceFromMeActionData?): ShowDistanceFromMeActionVD? {
        return type?.let {
            ShowDistanceFromMeActionVD(it.actionType, trackingViewDataMapper.executeMapping(it.tracking))
        }
    }
}
