/*
 * Builds a ButtonsSydaVelVD from a ButtonsSydaVelData by copying scalar fields and passing the
 * action, style and event trackings to three injected mappers. The action goes through
 * ActionSydaVelVDMapper, which in turn maps its own tracking and enquiry.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.sydavel

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.sydavel.ButtonsSydaVelData
import au.com.sollatra.bellobasemodule.viewdata.detail.button.eventtracking.EventTrackingsViewDataMapper
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

class ButtonsSydaVelVDMapper(private val actionCtaVDMapper: ActionSydaVelVDMapper, private val styleViewDataMapper: StyleViewDataMapper, private val eventTrackingsViewDataMapper: EventTrackingsViewDataMapper) :
        Mapper<ButtonsSydaVelVD, ButtonsSydaVelData> {

    override fun executeMapping(type: ButtonsSydaVelData?): ButtonsSydaVelVD? {
        return if (type != null) {
            // Each nested object is mapped only when the source holds one, so a missing action,
            // style or event trackings value stays null instead of being passed to a mapper.
            ButtonsSydaVelVD(
                    iconPosition = type.iconPosition,
                    action = type.action?.let { actionCtaVDMapper.executeMapping(it) },
                    style = type.style?.let { styleViewDataMapper.executeMapping(it) },
                    iconUrl = type.iconUrl,
                    type = type.type,
                    title = type.title,
                    eventTrackings = type.eventTrackings?.let { eventTrackingsViewDataMapper.executeMapping(it) },
                    iconName = type.iconName,
                    imageName = type.imageName,
                    stylingId = type.stylingId
            )
        } else {
            // Null input yields null.
            null
        }
    }
}
