package app.tracking.optimizely

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.commons.tracking.OptimizelyData
import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData

open class OptimizelyViewDataMapper2 : Mapper2<OptimizelyViewData, OptimizelyData> {
    override fun executeMapping(type: OptimizelyData?): OptimizelyViewData? {
        // Null input gives null. A null events list stays null, and null entries inside it are
        // dropped.
        return type?.let {
            OptimizelyViewData(
                it.events?.filterNotNull()
            )
        }
    }
}
