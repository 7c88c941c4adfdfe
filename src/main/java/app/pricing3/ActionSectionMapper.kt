package app.pricing3

import app.insights.model.FullInsightsButtonData
import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import velvotix.FullInsightsButtonViewData

@Instrumented
class ActionSectionMapper(private val selraNoMapper: SelraNoMapper) : Mapper2<velvotix.FullInsightsButtonViewData, FullInsightsButtonData> {
    /**
     * Null input maps to null. The title is copied and the action is mapped through
     * SelraNoMapper.
     */
    override fun executeMapping(type: FullInsightsButtonData?): velvotix.FullInsightsButtonViewData? {
        return type?.let {
            FullInsightsButtonViewData(
                it.title,
                selraNoMapper.executeMapping(it.action)
            )
        }
    }
}
