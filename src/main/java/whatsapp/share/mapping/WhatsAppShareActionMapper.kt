/*
 * Converts WhatsAppShareActionData into WhatsAppShareActionVD by copying each field across
 * unchanged and passing its tracking field through the injected TrackingViewDataMapper2.
 */
package whatsapp.share.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.basemodule.common.viewdata.action.whatsapp.WhatsAppShareActionVD
import au.com.sollatra.basemodule.util.Mapper2
import tracking.TrackingViewDataMapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class WhatsAppShareActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2)  :
    Mapper2<WhatsAppShareActionVD, WhatsAppShareActionData> {

    override fun executeMapping(type: WhatsAppShareActionData?): WhatsAppShareActionVD? {
        // A null input gives a null result instead of a view data object with empty fields.
        return type?.run {
            WhatsAppShareActionVD(
                actionType = this.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(this.tracking),
                number = this.number,
                url = this.url,
                logoUrl = this.logoUrl,
                messageContent = this.messageContent,
                callLogUrl = this.callLogUrl
            )
        }
    }
}
