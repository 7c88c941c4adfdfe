/*
 * Builds a FormSectionVD from section data, mapping each control through ControlVDMapper and
 * tracking through TrackingViewDataMapper while copying the layout fields unchanged.
 */
package au.com.sollatra.bellobasemodule.viewdata.controlForm

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

class FormSectionVDMapper(
        private val controlVDMapper: ControlVDMapper,
        private val trackingDataViewMapper: TrackingViewDataMapper
) :
        Mapper<FormSectionVD, FormSectionData> {

    override fun executeMapping(type: FormSectionData?): FormSectionVD? {
        return type?.let {
            // A null controls list stays null, and controls that map to null stay as null entries.
            // The disclaimer section goes through this same method, so nesting recurses until a
            // section has no disclaimerSection, where the null input returns null.
            FormSectionVD(
                    it.controls?.map { controlsData -> controlVDMapper.executeMapping(controlsData) }
                            as MutableList<ControlVD?>?,
                    it.disclaimer,
                    sectionType = it.sectionType,
                    isFormSection = it.isFormSection,
                    trackingViewData = trackingDataViewMapper.executeMapping(it.tracking),
                    backgroundColour = it.backgroundColour,
                    separatorType = it.separatorType,
                    separatorColour = it.separatorColour,
                    paddingType = it.paddingType,
                    viewTrackingUrl = it.viewTrackingUrl,
                    disclaimerSection = executeMapping(it.disclaimerSection),
                    title = it.title

            )
        }
    }
}
