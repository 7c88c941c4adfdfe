/*
 * Maps PopupConfirmSectionData to PopupConfirmSectionDataView. The section fields are copied and
 * tracking is mapped by TrackingViewDataMapper. Each main section is cast to
 * UiTextBlockSectionData and mapped by UiTextBlockSectionDataViewMapper. Each control is cast to
 * FormControlButtonData and mapped by FormControlButtonDataViewMapper. Actions go through
 * SectionDataViewMapper, a property that is not set by the constructor, so it must be assigned
 * before executeMapping runs or the view's actions are null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat.FormControlButtonData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.PopupConfirmSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.UiTextBlockSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.PopupConfirmSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper

class PopupConfirmSectionDataViewMapper (private val trackingDataViewMapper: TrackingViewDataMapper,
                                      private val uiTextBlockSectionDataViewMapper: UiTextBlockSectionDataViewMapper,
                                      private val formControlButtonDataViewMapper: FormControlButtonDataViewMapper):
        Mapper<PopupConfirmSectionDataView, PopupConfirmSectionData>{
    /**
     * Null until assigned after construction; while it is null the safe call in executeMapping
     * skips the actions mapping and leaves them null.
     */
    var sectionDataViewMapper: SectionDataViewMapper? = null

    override fun executeMapping(type: PopupConfirmSectionData?): PopupConfirmSectionDataView {
        val sectionType = type?.sectionType
        // The !! throws NullPointerException for a null input or a null isFormSection.
        val formSection = type?.isFormSection!!
        val tracking = trackingDataViewMapper.executeMapping(type?.tracking)
        val backgroundColour = type?.backgroundColour
        val separatorType = type?.separatorType
        val separatorColour = type?.separatorColour
        val paddingType = type?.paddingType
        val viewTrackingUrl = type?.viewTrackingUrl

        // Any entry that is not a UiTextBlockSectionData makes the cast throw ClassCastException;
        // a null list stays null.
        val uiTextBlockSection = type?.mainSections?.
                map { uiTextBlockSectionDataViewMapper.executeMapping(it as UiTextBlockSectionData)}

        // The whole actions value is passed in a single call, so a null actions value is handed to
        // the mapper as well.
        val actions = sectionDataViewMapper?.executeMapping(type?.actions)

        // Controls go through FormControlButtonDataViewMapper, so their actions use
        // BaseActionDataViewMapper rather than the submit action mapping used for the chat send
        // button.
        val options = type?.controls?.
                map { formControlButtonDataViewMapper.executeMapping(it as FormControlButtonData)}

        return PopupConfirmSectionDataView(sectionType, formSection, tracking,
                backgroundColour, separatorType, separatorColour, paddingType,
                viewTrackingUrl, uiTextBlockSection, actions, options)
    }
}
