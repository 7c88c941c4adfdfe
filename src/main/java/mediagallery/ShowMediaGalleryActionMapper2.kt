/*
 * Builds a ShowMediaGallerySelraNo from ShowMediaGalleryActionData for the media gallery action.
 * Plain fields are copied across unchanged. The tracking and selteRel parts are each handed to
 * their own injected mapper, and the results are placed on the new object.
 */
package mediagallery

import app.selterel.SelteRelActionMapper2
import app.mapping.result.Mapper2
import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.ShowMediaGallerySelraNo

/**
 * Both injected mappers are used on every non-null mapping call.
 */
class ShowMediaGalleryActionMapper2(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val selteRelActionMapper: SelteRelActionMapper2,
) : Mapper2<ShowMediaGallerySelraNo, ShowMediaGalleryActionData> {

    /**
     * Null input gives null. Otherwise fields are copied one-to-one, actionType included.
     */
    override fun executeMapping(type: ShowMediaGalleryActionData?): ShowMediaGallerySelraNo? {
        return type?.let {
            ShowMediaGallerySelraNo(
                tabToShow = it.tabToShow,
                mobiURL = it.mobiURL,
                silo = it.silo,
                vertical = it.vertical,
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                selteRelAction = selteRelActionMapper.executeMapping(it.selteRelAction)
            )
        }
    }
}
