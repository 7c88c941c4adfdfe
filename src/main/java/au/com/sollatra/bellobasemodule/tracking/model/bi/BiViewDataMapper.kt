package au.com.sollatra.bellobasemodule.tracking.model.bi

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.bi.BIData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's BIData to BiViewData; null in gives null out.
 */
class BiViewDataMapper : Mapper<BiViewData, BIData> {
    override fun executeMapping(type: BIData?): BiViewData? {
        type ?: return null
        return BiViewData(type.trackingUrls, type.items, type.tags, type.properties, type.gtsItems, type.gtsProperties, type.silo)
    }
}
