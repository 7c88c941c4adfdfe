package au.com.sollatra.bellobasemodule.tracking.model.optimizely

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.OptimizelyData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's OptimizelyData to OptimizelyViewData; null in gives null out.
 */
class OptimizelyViewDataMapper : Mapper<OptimizelyViewData, OptimizelyData> {
    override fun executeMapping(type: OptimizelyData?): OptimizelyViewData? {
        type ?: return null
        return OptimizelyViewData(type.events)
    }
}
