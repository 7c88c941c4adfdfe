package tracking

import app.tracking.fabric.FabricViewMapper
import app.tracking.ga5.Ga5ViewDataMapper2
import app.tracking.optimizely.OptimizelyViewDataMapper2
import app.viewdata.facebook.FbViewDataMapper2
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.Mapper2
import mapping.tracking.BiViewDataMapper2

/**
 * Maps the API's tracking block to what each analytics provider is told: every provider part
 * goes through its own channel mapper, and a part the API left out stays null.
 */
open class TrackingViewDataMapper(
    private val fabricViewDataMapper: FabricViewMapper = FabricViewMapper(),
    private val ga5ViewDataMapper: Ga5ViewDataMapper2 = Ga5ViewDataMapper2(),
    private val fbViewDataMapper: FbViewDataMapper2 = FbViewDataMapper2(),
    private val biViewDataMapper: BiViewDataMapper2 = BiViewDataMapper2(),
    private val optimizelyViewDataMapper: OptimizelyViewDataMapper2 = OptimizelyViewDataMapper2(),
) : Mapper2<TrackingViewData, TrackingData> {

    override fun executeMapping(type: TrackingData?): TrackingViewData? =
        type?.let {
            TrackingViewData(
                fabricViewData = fabricViewDataMapper.executeMapping(it.fabric),
                ga5ViewData = ga5ViewDataMapper.executeMapping(it.ga5),
                fbViewData = fbViewDataMapper.executeMapping(it.fb),
                biViewData = biViewDataMapper.executeMapping(it.bi),
                optimizelyViewData = optimizelyViewDataMapper.executeMapping(it.optimizely),
            )
        }
}
