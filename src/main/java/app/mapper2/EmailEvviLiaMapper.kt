package app.mapper2

import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEvviLiaTypeData
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEvviLiaVD
import au.com.sollatra.basemodule.util.Mapper2

class EmailEvviLiaMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
) : Mapper2<EmailEvviLiaVD, EmailEvviLiaTypeData> {

    override fun executeMapping(type: EmailEvviLiaTypeData?): EmailEvviLiaVD? {
        // Null input maps to null.
        return type?.let {
            // Arguments are positional, so their order must match the EmailEvviLiaVD
            // constructor. Only tracking is converted; the other fields are passed through
            // unchanged.
            EmailEvviLiaVD(
                it.actionType,
                it.target,
                trackingDataViewMapper.executeMapping(it.tracking),
                it.clickTrackingUrls,
                it.url,
                it.apiQuery
            )
        }
    }
}
