/*
 * Maps FormControlTextBoxSectionData to FormControlTextBoxDataView, the message input model that
 * AddMessageSectionDataViewMapper places in its view. It reads the same source fields as
 * FormControlTextBoxSectionDataViewMapper but builds a different view type. That view type takes
 * its constructor arguments in a different order. Tracking is handed to TrackingViewDataMapper
 * without a null check.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.FormControlTextBoxSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlTextBoxDataView

class MessageInputSectionDataViewMapper (private val trackingViewDataMapper: TrackingViewDataMapper):
        Mapper<FormControlTextBoxDataView, FormControlTextBoxSectionData> {

    override fun executeMapping(type: FormControlTextBoxSectionData?): FormControlTextBoxDataView {

        val sectionType = type?.sectionType
        // The !! throws NullPointerException for a null input or a null isFormSection.
        val isFormSection = type?.isFormSection!!
        val tracking = trackingViewDataMapper.executeMapping(type?.tracking)
        val viewTrackingUrl = type?.viewTrackingUrl

        val backgroundColour = type?.backgroundColour
        val separatorType = type?.separatorType
        val separatorColour = type?.separatorColour
        val paddingType = type?.paddingType

        val id = type?.id
        val textboxId = type?.textboxId
        val label = type?.label
        val placeholder = type?.placeholder
        val validateRegEx = type?.validateRegEx
        val validators = type?.validators
        val value = type?.value

        // Here viewTrackingUrl comes right after tracking and before the styling fields, unlike
        // FormControlTextBoxSectionDataView, so keep this order when editing either mapper.
        return FormControlTextBoxDataView(
                sectionType, isFormSection, tracking, viewTrackingUrl,
                backgroundColour, separatorType, separatorColour, paddingType,
                id, textboxId, label, placeholder, validateRegEx, validators, value)

    }
}
