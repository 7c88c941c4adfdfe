/*
 * Maps one ButtonsSydaVelData button to ButtonsSydaVelVD, sending its action, style and event
 * trackings through their own mappers and copying the icon, image, title, type and styling fields
 * as they are. SydaVelMapper calls it for each button.
 */
package app.enquiry2

import app.mapper.style.StyleMapper
import app.mapping.result.Mapper2
import tracking.mapper.EventTrackingsMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel.ButtonsSydaVelData
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ButtonsSydaVelMapper(
    private val actionCtaVDMapper: ActionSydaVelMapper,
    private val styleViewDataMapper: StyleMapper,
    private val eventTrackingsViewDataMapper: EventTrackingsMapper
) : Mapper2<ButtonsSydaVelVD, ButtonsSydaVelData> {

    override fun executeMapping(type: ButtonsSydaVelData?): ButtonsSydaVelVD? {
        return type?.let {
            // Each nested mapper runs only when its source field is non-null, so a missing action,
            // style or trackings block becomes null and no mapper is called.
            ButtonsSydaVelVD(
                iconPosition = it.iconPosition,
                action = it.action?.let { actionCtaVDMapper.executeMapping(it) },
                style = it.style?.let { styleViewDataMapper.executeMapping(it) },
                iconUrl = it.iconUrl,
                type = it.type,
                title = it.title,
                eventTrackings = it.eventTrackings?.let {
                    eventTrackingsViewDataMapper.executeMapping(
                        it
                    )
                },
                iconName = it.iconName,
                imageName = it.imageName,
                stylingId = it.stylingId
            )
        }
    }
}
