/*
 * Converts a ReportAdBlock into view data for a report-ad button, passing style, action and
 * event-tracking conversion to the three injected mappers.
 */
package reportad

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative.ReportAdNativeSectionButtonVD
import tracking.mapper.EventTrackingsMapper
import listing.model.ReportAdBlock
import app.mapper.style.StyleMapper

class ReportAdNativeSectionButtonVDMapper(
    private val styleViewDataMapper: StyleMapper,
    private val showReportAdActionDataVDMapper: ShowReportAdActionVDMapper,
    private val eventTrackingsViewDataMapper: EventTrackingsMapper
) : Mapper<ReportAdNativeSectionButtonVD, ReportAdBlock> {

    /**
     * A null block gives null; type and title are copied as they are, and the mapped action goes
     * into the selraNo field.
     */
    override fun executeMapping(type: ReportAdBlock?): ReportAdNativeSectionButtonVD? {
        return type?.let {
            ReportAdNativeSectionButtonVD(
                type = it.type,
                title = it.title,
                styleViewData = styleViewDataMapper.executeMapping(it.style),
                selraNo = showReportAdActionDataVDMapper.executeMapping(it.action),
                eventTrackingsViewData = eventTrackingsViewDataMapper.executeMapping(it.eventTrackings),
            )
        }
    }


}
