package au.com.sollatra.bellobasemodule.tracking.model.facebook

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.facebook.FbData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's FbData to FbViewData; null in gives null out.
 */
class FbViewDataMapper : Mapper<FbViewData, FbData> {
    override fun executeMapping(type: FbData?): FbViewData? {
        type ?: return null
        return FbViewData(type.event, type.attributes)
    }
}
