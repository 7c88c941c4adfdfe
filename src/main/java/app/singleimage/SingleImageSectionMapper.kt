package app.singleimage

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SingleImageSectionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

import app.tracking.TrackingViewDataMapper2

class SingleImageSectionMapper(private val trackingDataViewMapper: TrackingViewDataMapper2) :
    Mapper2<SingleImageViewData, SingleImageSectionData> {

    /**
     * A null input is mapped, not rejected. Every field comes out null and the tracking mapper
     * receives null tracking.
     */
    override fun executeMapping(type: SingleImageSectionData?): SingleImageViewData {
        return SingleImageViewData(
            type?.imageUrl, type?.title, type?.subtitle,
            impressionTracking = trackingDataViewMapper.executeMapping(type?.tracking), createLabel = type?.createLabel,
            buttonUrl = type?.url,
            availableHeightPx = type?.availableHeightPx,
            accessibilityLabel = type?.accessibilityLabel
        )
    }
}
