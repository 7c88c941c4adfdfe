/*
 * Turns the API's tracking block into TrackingViewData by handing each provider's part to that
 * provider's mapper. Each of those mappers returns null for a null part, so a provider absent from
 * the block stays null in the result. The provider mappers are constructor parameters with default
 * instances, so a caller can supply its own.
 */
package au.com.sollatra.bellobasemodule.tracking.model

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.bellobasemodule.tracking.model.adobe.AdobeViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.bi.BiViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.facebook.FbViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga.GaViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga5.Ga5ViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.optimizely.OptimizelyViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's tracking block to TrackingViewData, one provider mapper per part. A null block
 * gives null.
 */
class TrackingViewDataMapper(
    private val fabricViewDataMapper: FabricViewDataMapper = FabricViewDataMapper(),
    private val gaViewDataMapper: GaViewDataMapper = GaViewDataMapper(),
    private val ga5ViewDataMapper: Ga5ViewDataMapper = Ga5ViewDataMapper(),
    private val fbViewDataMapper: FbViewDataMapper = FbViewDataMapper(),
    private val biViewDataMapper: BiViewDataMapper = BiViewDataMapper(),
    private val optimizelyViewDataMapper: OptimizelyViewDataMapper = OptimizelyViewDataMapper(),
    private val adobeViewDataMapper: AdobeViewDataMapper = AdobeViewDataMapper(),
) : Mapper<TrackingViewData, TrackingData> {

    override fun executeMapping(type: TrackingData?): TrackingViewData? {
        // A null block returns here before any provider mapper runs, so null input never yields a
        // TrackingViewData whose parts are all null.
        type ?: return null
        // fabrics is mapped item by item, and mapNotNull drops every item the fabric mapper turns
        // into null. A list [a, null, b] gives two FabricViewData, while a null list stays null
        // rather than becoming empty.
        return TrackingViewData(
            fabricViewData = fabricViewDataMapper.executeMapping(type.fabric),
            fabricsViewData = type.fabrics?.mapNotNull { fabricViewDataMapper.executeMapping(it) },
            gaViewData = gaViewDataMapper.executeMapping(type.ga),
            ga5ViewData = ga5ViewDataMapper.executeMapping(type.ga5),
            fbViewData = fbViewDataMapper.executeMapping(type.fb),
            biViewData = biViewDataMapper.executeMapping(type.bi),
            optimizelyViewDataList = optimizelyViewDataMapper.executeMapping(type.optimizely),
            adobeViewData = adobeViewDataMapper.executeMapping(type.adobe),
        )
    }
}
