package au.com.sollatra.bellobasemodule.tracking.model.fabric

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.fabric.FabricData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's FabricData to FabricViewData; null in gives null out.
 */
class FabricViewDataMapper : Mapper<FabricViewData, FabricData> {
    override fun executeMapping(type: FabricData?): FabricViewData? {
        type ?: return null
        return FabricViewData(type.attributes, type.event)
    }
}
