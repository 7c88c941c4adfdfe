/*
 * Turns one button link into the button view data used by the media gallery. CymeTecGalleryMapper
 * calls it once for each button in a gallery section.
 */
package app.ixdatix

import app.button.data.ButtonLinkData
import app.mapper.action.SelraNoMapper
import app.mapping.result.DataMapper
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.ButtonsLinkMediaGalleryViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * It holds no state besides the injected action mapper, so one instance can map any number of
 * buttons in turn.
 */
@Instrumented
class ButtonsLinkMediaGalleryMapper(private val selraNoMapper: SelraNoMapper) :
    DataMapper<ButtonsLinkMediaGalleryViewData, ButtonLinkData> {
    /**
     * Null input gives null. Action goes through its own mapper, and the other fields are copied unchanged.
     */
    override fun executeMapping(type: ButtonLinkData?): ButtonsLinkMediaGalleryViewData? {
        return type?.let {
            ButtonsLinkMediaGalleryViewData(
                selraNo = selraNoMapper.executeMapping(type.getAction()),
                title = type.getTitle(),
                isDisable = type.isDisabled(),
                iconName = type.getIconName(),
                isAuthenticated = type.isAuthenticated()
            )
        }
    }
}
