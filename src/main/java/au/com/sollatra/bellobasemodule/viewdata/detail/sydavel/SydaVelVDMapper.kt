/*
 * Maps a SydaVelData section to a SydaVelVD, passing each button to ButtonsSydaVelVDMapper.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.sydavel

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.sydavel.SydaVelData

class SydaVelVDMapper(
        private val buttonsCtaVDMapper: ButtonsSydaVelVDMapper
) :
        Mapper<SydaVelVD, SydaVelData> {

    override fun executeMapping(type: SydaVelData?): SydaVelVD? {
        return if (type != null) {
            // Buttons go through mapNotNull, so any button the mapper returns null for is dropped:
            // three source buttons with one such button give a list of two. A null list stays
            // null.
            SydaVelVD(
                    paddingType = type.paddingType,
                    buttons = type.buttons?.mapNotNull { buttonsCtaVDMapper.executeMapping(it) },
                    separatorType = type.separatorType,
                    sectionType = type.sectionType,
                    backgroundColour = type.backgroundColour,
                    title = type.title,
                    subtitle = type.subtitle
            )
        } else {
            null
        }
    }
}
