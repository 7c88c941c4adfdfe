/*
 * Maps a form section to its view data. Each control goes through the control mapper, the tracking
 * data through the tracking mapper, and the disclaimer section back through this same mapper.
 * Title, disclaimers and section type are copied unchanged.
 */
package app.form.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper2

/**
 * Holds no state of its own; each call builds a new FormSectionVD from the data it is given.
 */
@Instrumented
class FormSectionVDMapper2(
    private val controlVDMapper: ControlVDMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<FormSectionVD, FormSectionData> {

    /**
     * A null section maps to null.
     */
    override fun executeMapping(dataModel: FormSectionData?): FormSectionVD? {
        // Null controls leave controls null. The disclaimer section goes back through this same
        // mapper, so nesting ends only where a section's disclaimerSection is null.
        return dataModel?.let { sectionData ->
            FormSectionVD(
                controls = sectionData.controls?.map { controlVDMapper.executeMapping(it) } as MutableList<ControlVD>?,
                title = sectionData.title,
                disclaimers = sectionData.disclaimer,
                trackingViewData = trackingDataViewMapper.executeMapping(sectionData.tracking),
                sectionType = sectionData.sectionType,
                disclaimerSection = executeMapping(sectionData.disclaimerSection)

            )
        }
    }
}
