/*
 * Maps a FormControlTextBoxSectionData to a FormControlTextBoxSectionDataView. The shared section
 * styling fields and the text box fields (ids, label, placeholder, validation and value) are
 * copied one to one. Tracking goes through TrackingViewDataMapper only when it is present. The
 * input must not be null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.FormControlTextBoxSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlTextBoxSectionDataView

class FormControlTextBoxSectionDataViewMapper (private val trackingDataViewMapper: TrackingViewDataMapper):
        Mapper<FormControlTextBoxSectionDataView, FormControlTextBoxSectionData> {
    /**
     * Converter function to execute mapping.
     *
     * @param type: FormControlTextBoxSectionData
     *
     * @return the FormControlTextBoxSectionDataView from FormControlTextBoxSectionData.
     */
    override fun executeMapping(type: FormControlTextBoxSectionData?): FormControlTextBoxSectionDataView {

        val sectionType = type?.sectionType
        // The !! throws NullPointerException when the input is null or its isFormSection is null,
        // so no view is built for such data.
        val formSection = type?.isFormSection!!
        var tracking: TrackingViewData? = null
        // Tracking stays null when absent, so the tracking mapper is never called with null from
        // here.
        if (type?.tracking != null) {
            tracking = trackingDataViewMapper.executeMapping(type.tracking)
        }
        val backgroundColour = type?.backgroundColour
        val separatorType = type?.separatorType
        val separatorColour = type?.separatorColour
        val paddingType = type?.paddingType
        val viewTrackingUrl = type?.viewTrackingUrl
        val id = type?.id
        val textboxId = type?.textboxId
        val label = type?.label
        val placeholder = type?.placeholder
        val validateRegEx = type?.validateRegEx
        val validators = type?.validators
        val value = type?.value


        // Arguments are positional, so their order must match the view constructor exactly:
        // swapping two String fields such as label and placeholder would still compile but show
        // the wrong text.
        return FormControlTextBoxSectionDataView(sectionType, formSection, tracking, backgroundColour, separatorType, separatorColour, paddingType, viewTrackingUrl,
                id, textboxId, label, placeholder, validateRegEx, validators, value)
    }
}
