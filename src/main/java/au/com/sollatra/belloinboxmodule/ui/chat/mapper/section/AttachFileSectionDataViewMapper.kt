/*
 * Maps AttachFileSectionData to AttachFileSectionDataView. The section styling fields and the
 * header are copied unchanged. Tracking is mapped by TrackingViewDataMapper, and each submit
 * action by BaseActionDataViewMapper. A null input or a null isFormSection throws
 * NullPointerException through the !! on isFormSection.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.AttachFileSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper

class AttachFileSectionDataViewMapper (private val trackingDataViewMapper: TrackingViewDataMapper,
                                    private val baseActionDataViewMapper: BaseActionDataViewMapper):
        Mapper<AttachFileSectionDataView, AttachFileSectionData>{
    override fun executeMapping(type: AttachFileSectionData?): AttachFileSectionDataView {
        val sectionType = type?.sectionType
        val formSection = type?.isFormSection!!
        // Tracking is passed even when null, unlike AddMessageSectionDataViewMapper, which checks
        // first, so a missing tracking value is handled by TrackingViewDataMapper.
        val tracking = trackingDataViewMapper.executeMapping(type?.tracking)
        val backgroundColour = type?.backgroundColour
        val separatorType = type?.separatorType
        val separatorColour = type?.separatorColour
        val paddingType = type?.paddingType
        val viewTrackingUrl = type?.viewTrackingUrl

        val header = type?.header
        // A null submit list stays null and an empty list gives an empty list; otherwise order is
        // kept, one mapped action per entry.
        val submit = type?.submit?.map { baseActionDataViewMapper.executeMapping(it) }

        return AttachFileSectionDataView(sectionType, formSection, tracking,
                backgroundColour, separatorType, separatorColour, paddingType,
                viewTrackingUrl, header, submit)
    }
}
