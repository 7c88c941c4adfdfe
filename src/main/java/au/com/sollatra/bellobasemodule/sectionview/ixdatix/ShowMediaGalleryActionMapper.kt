/*
 * Maps gallery action data into a ShowMediaGallerySelraNo. It copies the four display strings and
 * the action type, and converts tracking and the selteRel action through the injected mappers.
 */
package au.com.sollatra.bellobasemodule.sectionview.ixdatix

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.commons.ShowMediaGalleryActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.viewdata.action.selterel.SelteRelActionMapper

class ShowMediaGalleryActionMapper(
    val trackingViewDataMapper: TrackingViewDataMapper,
    private val selteRelActionMapper: SelteRelActionMapper) : Mapper<ShowMediaGallerySelraNo, ShowMediaGalleryActionData> {
    /**
     * A null input returns null without calling either nested mapper. The four String arguments
     * are passed by position, so reordering the constructor's parameters would still compile but
     * swap their values.
     */
    override fun executeMapping(type: ShowMediaGalleryActionData?): ShowMediaGallerySelraNo?
        = type?.let {
            ShowMediaGallerySelraNo(it.tabToShow, it.mobiURL, it.silo, it.vertical, it.actionType,
                trackingViewDataMapper.executeMapping(it.tracking),
                selteRelActionMapper.executeMapping(it.selteRelAction))
        }
}
