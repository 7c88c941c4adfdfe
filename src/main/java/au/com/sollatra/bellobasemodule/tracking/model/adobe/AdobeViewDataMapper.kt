package au.com.sollatra.bellobasemodule.tracking.model.adobe

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.adobe.AdobeData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's AdobeData to AdobeViewData; null in gives null out.
 */
class AdobeViewDataMapper : Mapper<AdobeViewData, AdobeData> {
    override fun executeMapping(type: AdobeData?): AdobeViewData? {
        type ?: return null
        return AdobeViewData(type.appXdmData)
    }
}
