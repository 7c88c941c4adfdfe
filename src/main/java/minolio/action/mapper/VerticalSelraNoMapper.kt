package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.VerticalActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.VerticalSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Never returns null: a null payload still yields view data. The base url and web url are joined
 * without adding a separator, so "base/" + "sell" gives "base/sell".
 */
@Instrumented
class VerticalSelraNoMapper(
    private val baseApiUrl: String
) : Mapper<VerticalSelraNo, VerticalActionData?> {
    // The action's web url is relative and gets the base api url as prefix
    override fun executeMapping(type: VerticalActionData?): VerticalSelraNo =
        VerticalSelraNo(
            actionType = type?.actionType,
            vertical = type?.vertical,
            webUrl = type?.webUrl?.let { baseApiUrl + it }
        )
}
