package app.singleimage

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SingleImageSectionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

import app.tracking.TrackingViewDataMapper2

class SingleImageSectionMapper(private val trackingDataViewMapper: TrackingViewDataMapper2) :
    Mapper2<SingleImageViewData, SingleImageSectionData> {

    /**
     * A null input is mapped, not rejected. Every field comes out null and the tracking mapper
     * receives null tracking. The view data has no place for subtitle, createLabel, url,
     * availableHeightPx or accessibilityLabel.
     */
    override fun executeMapping(type: SingleImageSectionData?): SingleImageViewData {
        return SingleImageViewData(
            url = type?.imageUrl, caption = type?.title,
            trackingViewData = trackingDataViewMapper.executeMapping(type?.tracking)
        )
    }
}
