/*
 * Converts an ActionSydaVelData into an ActionSydaVelVD by copying the plain fields across and
 * handing the nested tracking and enquiry data to the two injected mappers.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.sydavel

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.sydavel.ActionSydaVelData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.viewdata.detail.enquiry.EnquiryVDMapper

class ActionSydaVelVDMapper(private val trackingViewDataMapper: TrackingViewDataMapper, private val enquiryVDMapper: EnquiryVDMapper) :
        Mapper<ActionSydaVelVD, ActionSydaVelData> {

    override fun executeMapping(type: ActionSydaVelData?): ActionSydaVelVD? {
        return if (type != null) {
            // The tracking and enquiry mappers run only when the source holds a value, so an
            // absent value stays null instead of reaching them.
            ActionSydaVelVD(
                    actionType = type.actionType,
                    openInExternalBrowser = type.openInExternalBrowser,
                    shouldAuthenticate = type.shouldAuthenticate,
                    silo = type.silo,
                    trackingViewData = type.tracking?.let { trackingViewDataMapper.executeMapping(it) },
                    url = type.url,
                    target = type.target,
                    enquiry = type.enquiry?.let { enquiryVDMapper.executeMapping(it) }
            )
        } else {
            // A null input gives null, not an empty action.
            null
        }
    }
}
