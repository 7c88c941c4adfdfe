/*
 * Builds an AddMessageSectionDataView from AddMessageSectionData by copying the shared section
 * fields and handing each nested part to its own mapper. Tracking and the footer's trackingData
 * both go through TrackingViewDataMapper. The message input goes through
 * MessageInputSectionDataViewMapper, and the send button through FormSendMessageDataViewMapper.
 * Each nested part is mapped only when present and otherwise stays null in the view. The input
 * itself must be non-null with a non-null isFormSection.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat.FormControlButtonData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.AddMessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.FormControlTextBoxSectionData
import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormSendMessageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlButtonDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlTextBoxDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView

/**
 * Converter functions to convert from mapper to view layer.
 *
 */
class AddMessageSectionDataViewMapper (private val trackingDataViewMapper: TrackingViewDataMapper,
                                private val messageInputSectionDataViewMapper: MessageInputSectionDataViewMapper,
                                private val formSendMessageDataViewMapper: FormSendMessageDataViewMapper):
        Mapper<AddMessageSectionDataView, AddMessageSectionData>{
    /**
     * Type converter function that converts from mapper to view layer.
     *
     * @param type: AddMessageSectionData
     *
     * @return the AddMessageSectionDataView.
     */
    override fun executeMapping(type: AddMessageSectionData?): AddMessageSectionDataView {
        val sectionType = type?.sectionType
        // The !! throws NullPointerException for a null input or a null isFormSection, before any
        // nested mapper runs.
        val formSection = type?.isFormSection!!
        var tracking: TrackingViewData? = null
        // The test reads tracking and the mapped value is tracking.
        if (type?.tracking !== null) {
            // The !== above is an identity test against null and behaves the same as != here; the
            // cast only runs once tracking is known to be non-null.
            tracking = trackingDataViewMapper.executeMapping(type?.tracking as TrackingData)
        }
        val backgroundColour = type?.backgroundColour
        val separatorType = type?.separatorType
        val separatorColour = type?.separatorColour
        val paddingType = type?.paddingType
        val viewTrackingUrl = type?.viewTrackingUrl
        // Holds the mapped message input, a FormControlTextBoxDataView, despite the variable's
        // name.
        var uiTextBlockSectionDataView: FormControlTextBoxDataView? = null
        if (type?.messageInput != null) {
            // The cast throws ClassCastException if messageInput is any type other than
            // FormControlTextBoxSectionData.
            uiTextBlockSectionDataView = messageInputSectionDataViewMapper.executeMapping(type?.messageInput as FormControlTextBoxSectionData)
        }
        var formControlButtonDataView: FormControlButtonDataView? = null
        if (type?.sendMessage != null) {
            // Because this goes through FormSendMessageDataViewMapper, the send button's action
            // must be a SubmitActionData, or the cast inside that mapper throws.
            formControlButtonDataView = formSendMessageDataViewMapper.executeMapping(type?.sendMessage as FormControlButtonData)
        }
        var footer: TrackingViewData? = null
        // Footer tests and maps trackingData, independently of tracking.
        if (type?.trackingData !== null) {
            footer = trackingDataViewMapper.executeMapping(type?.trackingData as TrackingData)
        }
        // Both tracking and footer are TrackingViewData, so swapping them in this positional call
        // would compile silently; keep the order the constructor expects.
        return AddMessageSectionDataView(sectionType, formSection, tracking, backgroundColour,
                separatorType, separatorColour, paddingType, viewTrackingUrl,
                uiTextBlockSectionDataView, formControlButtonDataView, footer)
    }
}
