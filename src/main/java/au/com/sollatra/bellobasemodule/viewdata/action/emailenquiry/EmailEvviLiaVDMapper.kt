/*
 * Maps EmailEvviLiaTypeData into EmailEvviLiaVD. The tracking block is converted through
 * TrackingViewDataMapper, and the other constructor values are copied as they are.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.emailenquiry

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEvviLiaTypeData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmailEvviLiaVDMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
        Mapper<EmailEvviLiaVD, EmailEvviLiaTypeData> {

    /**
     * A null input returns null. Otherwise only the constructor values are filled, so
     * buttonViewData, isPrivate, networkId and silo stay null.
     */
    override fun executeMapping(type: EmailEvviLiaTypeData?): EmailEvviLiaVD? {
        return type?.let {
            EmailEvviLiaVD(
                    type.actionType,
                    type.target,
                    trackingDataViewMapper.executeMapping(type.tracking),
                    type.clickTrackingUrls,
                    type.url,
                    type.apiQuery)
        }
    }
}
