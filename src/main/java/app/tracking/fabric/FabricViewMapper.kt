package app.tracking.fabric

import au.com.sollatra.basemodule.api.data.commons.tracking.fabric.FabricData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.basemodule.util.Mapper2
import kotlin.collections.y

class FabricViewMapper : Mapper2<FabricViewData, FabricData?> {

    override fun executeMapping(type: FabricData?): FabricViewData? {
        // Null input gives null; otherwise maxNumberOfRetries is copied and eventNames goes
        // through y().
        return type?.let { FabricViewData(eventNames = it.eventNames.y(), maxNumberOfRetries = it.maxNumberOfRetries) }
    }
}
