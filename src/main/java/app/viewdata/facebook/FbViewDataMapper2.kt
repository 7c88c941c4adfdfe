/*
 * Maps FbData to FbViewData by copying the track event and its params unchanged. A null input maps
 * to null.
 */
package app.viewdata.facebook

import au.com.sollatra.basemodule.api.data.commons.tracking.facebook.FbData
import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData
import au.com.sollatra.basemodule.util.Mapper2

class FbViewDataMapper2 : Mapper2<FbViewData, FbData> {
    override fun executeMapping(type: FbData?) =
        type?.let { FbViewData(trackEvent = type.trackEvent, trackEventParams = type.trackEventParams) }
}
