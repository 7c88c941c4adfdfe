package app.tracking.fabric

import au.com.sollatra.basemodule.api.data.commons.tracking.fabric.FabricData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.basemodule.util.Mapper2

class FabricViewMapper : Mapper2<FabricViewData, FabricData?> {

    override fun executeMapping(type: FabricData?): FabricViewData? {
        // Null input gives null; otherwise maxNumberOfRetries is copied and eventNames goes
        // through orEmpty(), so a missing list becomes empty.
        return type?.let { FabricViewData(eventNames = it.eventNames.orEmpty(), maxNumberOfRetries = it.maxNumberOfRetries) }
    }
}
