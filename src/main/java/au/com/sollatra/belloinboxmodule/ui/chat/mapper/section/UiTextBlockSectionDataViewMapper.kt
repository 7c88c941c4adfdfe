/*
 * Builds a UiTextBlockSectionDataView from a UiTextBlockSectionData. Section type, form flag,
 * colours, separator, padding, style and view-tracking URL are copied unchanged, while tracking
 * and text go through the two injected mappers.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.UiTextBlockSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.TextInboxDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.UiTextBlockSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiTextBlockSectionDataViewMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val textInboxDataViewMapper: TextInboxDataViewMapper,
) : Mapper<UiTextBlockSectionDataView, UiTextBlockSectionData> {
    /**
     * The parameter is nullable, but the !! on isFormSection throws NullPointerException when type
     * or its isFormSection is null. After that line type is smart-cast to non-null, so the later
     * fields read it without safe calls.
     */
    override fun executeMapping(type: UiTextBlockSectionData?): UiTextBlockSectionDataView {
        return UiTextBlockSectionDataView(
            sectionType = type?.sectionType,
            isFormSection = type?.isFormSection!!,
            trackingViewData = trackingDataViewMapper.executeMapping(type.tracking),
            backgroundColour = type.backgroundColour,
            separatorType = type.separatorType,
            separatorColour = type.separatorColour,
            paddingType = type.paddingType,
            viewTrackingUrl = type.viewTrackingUrl,
            text = textInboxDataViewMapper.executeMapping(type.text),
            style = type.style,
        )
    }
}
