/*
 * Converts the JaldaDor data model into JaldaDorViewData, copying every field across by name and
 * handing only the tracking object to the injected TrackingViewDataMapper2.
 */
package jaldador

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import tracking.mapping.TrackingViewDataMapper2

class JaldaDorMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
) : Mapper2<JaldaDorViewData, JaldaDor> {
    /**
     * A null input yields null; otherwise a new view data object is built, with trackingViewData
     * set to whatever the tracking mapper returns for it.tracking. The lists and maps are assigned
     * by reference, so both objects share them.
     */
    override fun executeMapping(type: JaldaDor?): JaldaDorViewData? {
        return type?.let {
            // tags and adTags keep their names: tags is a list of pairs, adTags a map.
            JaldaDorViewData(
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                adType = it.adType,
                baseDomain = it.baseDomain,
                customerId = it.customerId,
                width = it.width,
                height = it.height,
                deviceFullWidth = it.deviceFullWidth,
                trackingUrl = it.trackingUrl,
                title = it.title,
                state = it.state,
                adUnits = it.adUnits,
                tags = it.tags,
                fluidAd = it.fluidAd,
                adTags = it.adTags,
                multiSizeAds = it.multiSizeAds,
                adMediaType = it.adMediaType,
            )
        }
    }
}
