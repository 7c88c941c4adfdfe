/*
 * Turns nullable enquiry status data into an EnquiryStatusVD view object for the enquiry screens.
 */
package app.mapper.enquiry

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.status.EnquiryStatusData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryStatusVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryStatusMapper : Mapper2<EnquiryStatusVD, EnquiryStatusData> {
    override fun executeMapping(type: EnquiryStatusData?): EnquiryStatusVD? {
        // A null input yields null; otherwise a new EnquiryStatusVD gets its four fields assigned
        // straight from the source, with no conversion or defaults.
        return type?.let {
            EnquiryStatusVD().apply {
                 tagParams = it.tagParams
                 method = it.method
                 status = it.status
                 networkId = it.networkId
            }
        }
    }

}
