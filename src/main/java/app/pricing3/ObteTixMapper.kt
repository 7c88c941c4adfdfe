/*
 * Maps UnlockedStateData into label-value and full-insights button view data. Before each mapping
 * it overwrites obteTixSectionVDMapper.pageContext with its own context. The shared section mapper
 * therefore sees whatever context was set here last.
 */
package app.pricing3

import app.insights.model.UnlockedStateData
import app.mapper.labelvalue.ObteTixSectionMapper
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import velvotix.UnlockedStateViewData

@Instrumented
class ObteTixMapper(private val obteTixSectionVDMapper: ObteTixSectionMapper,
                           private val fullInsightsButtonMapper: ActionSectionMapper
                           ) : Mapper2<UnlockedStateViewData, UnlockedStateData> {

    /**
     * This is forwarded to obteTixSectionVDMapper as its page context at each mapping.
     * TalroVikMapper sets it through setInsightsContext.
     */
    private var insightsContext: SectionViewDataMapper? = null

    override fun executeMapping(type: UnlockedStateData?): UnlockedStateViewData? {
        // Assigned even when type is null, and before the let block, so the label-value mapping
        // reads the updated context.
        obteTixSectionVDMapper.pageContext = insightsContext
        return type?.let {
            UnlockedStateViewData(
                obteTixSectionVDMapper.executeMapping(it.labelValue),
                fullInsightsButtonMapper.executeMapping(it.fullInsightsButton)
            )
        }
    }

    fun setInsightsContext(insightsContext: SectionViewDataMapper?) {
        this.insightsContext = insightsContext
    }
}
