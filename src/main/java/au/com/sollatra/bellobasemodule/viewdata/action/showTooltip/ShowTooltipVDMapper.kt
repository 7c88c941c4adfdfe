/*
 * Converts ShowTooltipActionData into ShowTooltipActionVD and returns null for null input. The
 * injected TrackingViewDataMapper maps the tracking data, while the sections go through
 * sectionViewDataMapper, which callers must assign before mapping.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showTooltip

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowTooltipActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowTooltipVDMapper (private val trackingViewDataMapper: TrackingViewDataMapper): Mapper<ShowTooltipActionVD, ShowTooltipActionData> {
    var sectionViewDataMapper: BaseSectionVDMapper? = null
    override fun executeMapping(type: ShowTooltipActionData?): ShowTooltipActionVD? {
        if (type != null) {
            return ShowTooltipActionVD(
                    type.actionType,
                    trackingViewDataMapper.executeMapping(type.tracking),
                    type.sections?.map {
                        // If sectionViewDataMapper is unset, each entry becomes null, so three
                        // input sections give a list of three nulls; a null sections list stays
                        // null.
                        sectionViewDataMapper?.executeMapping(it)
                    }
            )
        } else return null
    }
}
