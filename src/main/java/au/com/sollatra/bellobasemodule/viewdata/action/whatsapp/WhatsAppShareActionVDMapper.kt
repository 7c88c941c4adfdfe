/*
 * Converts WhatsAppShareActionData into WhatsAppShareActionVD and returns null for null input. The
 * injected TrackingViewDataMapper maps the tracking data, and every other field is copied
 * unchanged.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.whatsapp

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class WhatsAppShareActionVDMapper(
        private val trackingViewDataMapper: TrackingViewDataMapper) : Mapper<WhatsAppShareActionVD, WhatsAppShareActionData>{
    override fun executeMapping(type: WhatsAppShareActionData?): WhatsAppShareActionVD? {
        if (type != null)
            // Arguments are positional and must follow the constructor order; the fields are all
            // String?, so a swapped pair still compiles but silently mixes values.
            return WhatsAppShareActionVD(
                    type.actionType,
                    trackingViewDataMapper.executeMapping(type.tracking),
                    type.number,
                    type.url,
                    type.logoUrl,
                    type.messageContent,
                    type.callLogUrl
            )
        else return null
    }
}
