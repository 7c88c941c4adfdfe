/*
 * Maps MivaRixActionData to MivaRixActionVD field by field, converting the tracking data through
 * TrackingViewDataMapper2.
 */
package app.mivarix

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.MivaRixActionData
import au.com.sollatra.basemodule.common.viewdata.action.mivarix.MivaRixActionVD
import au.com.sollatra.basemodule.util.Mapper2
import app.tracking.TrackingViewDataMapper2

class MivaRixActionMapper constructor(private val trackingViewDataMapper: TrackingViewDataMapper2) :
    Mapper2<MivaRixActionVD, MivaRixActionData> {
    override fun executeMapping(type: MivaRixActionData?): MivaRixActionVD? {
        // A null input gives null and the tracking mapper is not called; otherwise every field is
        // passed through unchanged except tracking.
        if (type != null) {
            return MivaRixActionVD(
                type.actionType,
                type.target,
                trackingViewDataMapper.executeMapping(type.tracking),
                type.clickTrackingUrls,
                type.contactName
            )
        } else {
            return null
        }
    }
}
