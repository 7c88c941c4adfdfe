/*
 * Maps a chat message's link metadata into its view form. Link text and URL pass through
 * unchanged, and tracking data is converted by the injected tracking mapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.MessageMetaLinkData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.MessageMetaLinkViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MessageMetaLinkMapper(private val trackingViewDataMapper: TrackingViewDataMapper): Mapper<MessageMetaLinkViewData, MessageMetaLinkData> {

    /**
     * A null input gives null. Tracking data is passed to the tracking mapper even when null, so
     * that mapper's null handling decides the view's trackingData.
     */
    override fun executeMapping(type: MessageMetaLinkData?): MessageMetaLinkViewData? {
        return type?.let {
            MessageMetaLinkViewData(
                linkText = it.linkText,
                url = it.url,
                trackingData = trackingViewDataMapper.executeMapping(it.trackingData)
            )
        }
    }
}
