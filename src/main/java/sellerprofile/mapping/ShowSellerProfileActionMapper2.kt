package sellerprofile.mapping

import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowSellerProfileActionData
import au.com.sollatra.basemodule.sectionview.sellerProfile.model.ShowSellerProfileActionVD
import au.com.sollatra.basemodule.util.Mapper2

class ShowSellerProfileActionMapper2(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<ShowSellerProfileActionVD, ShowSellerProfileActionData> {

    /**
     * Only actionType and tracking are mapped; the other fields of ShowSellerProfileActionVD are
     * set by the screen that opens the profile. A null source yields null.
     */
    override fun executeMapping(type: ShowSellerProfileActionData?): ShowSellerProfileActionVD? {
        return type?.let {
            ShowSellerProfileActionVD(it.actionType, trackingViewDataMapper.executeMapping(it.tracking))
        }
    }
}
