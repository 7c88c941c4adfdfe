/*
 * Maps a nullable PopupActionData to a PopupSelraNo whose content is the list of sections, each
 * converted by SectionViewMapper, with tracking converted by TrackingViewDataMapper.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.PopupActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.mapper.SectionViewMapper
import tracking.TrackingViewDataMapper

@Instrumented
class PopupSelraNoMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<PopupSelraNo, PopupActionData?> {
    override fun executeMapping(type: PopupActionData?): PopupSelraNo? =
        type?.let {
            // mapNotNull drops every section the section mapper returns null for, so content can
            // be shorter than the input. A null content list stays null rather than becoming
            // empty.
            PopupSelraNo(
                actionType = it.actionType,
                content = it.content?.mapNotNull { section ->
                    sectionMapper.executeMapping(section)
                },
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
}
