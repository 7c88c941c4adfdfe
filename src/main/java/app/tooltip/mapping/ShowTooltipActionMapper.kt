/*
 * Maps tooltip action data to view data. A null input gives null, and tracking goes through
 * TrackingViewDataMapper. Each section goes through the lazily obtained SectionViewDataMapper,
 * which is created on first use. Sections that map to null are dropped, and a null section list
 * stays null.
 */
package app.tooltip.mapping

import tracking.TrackingViewDataMapper
import dagger.Lazy
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowTooltipActionData
import au.com.sollatra.basemodule.common.viewdata.action.showTooltip.ShowTooltipActionVD
import app.mapping.result.Mapper
import app.section.viewdata.SectionViewDataMapper

class ShowTooltipActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val sectionVDMapper: Lazy<SectionViewDataMapper>
) : Mapper<ShowTooltipActionVD?, ShowTooltipActionData?> {
    override fun executeMapping(type: ShowTooltipActionData?): ShowTooltipActionVD? {
        return type?.let { d ->
            ShowTooltipActionVD(
                d.actionType,
                trackingViewDataMapper.executeMapping(d.tracking),
                d.sections?.mapNotNull { sectionVDMapper.get().executeMapping(it) })
        }
    }

}
