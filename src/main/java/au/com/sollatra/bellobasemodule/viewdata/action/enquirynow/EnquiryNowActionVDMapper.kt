/*
 * Maps an EnquiryNowAction into EnquiryNowActionVD. It copies the action, method, url, network id
 * and request data, and converts tracking through TrackingViewDataMapper.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.enquirynow

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryNowActionVDMapper(private val trackingViewDataMapper: TrackingViewDataMapper) :
        Mapper<EnquiryNowActionVD, EnquiryNowAction> {
    /**
     * Unlike the other mappers here, a null input still yields an object. Every type?. read
     * becomes null, so the result holds only what the tracking mapper returns for null.
     */
    override fun executeMapping(type: EnquiryNowAction?): EnquiryNowActionVD {
        return EnquiryNowActionVD(
                type?.actionType,
                type?.target,
                trackingViewDataMapper.executeMapping(type?.tracking),
                type?.clickTrackingUrls,
                type?.method,
                type?.url,
                type?.networkId,
                type?.data
        )
    }
}
