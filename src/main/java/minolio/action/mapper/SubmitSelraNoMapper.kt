/*
 * Maps a nullable SubmitActionData to a SubmitSelraNo, converting parameters through
 * ParametersMapper and tracking through TrackingViewDataMapper and copying the rest. It implements
 * BaseMapper rather than Mapper. A null input returns null.
 */
package minolio.action.mapper

import app.mapper.ParametersMapper
import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.entity.action.SubmitActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class SubmitSelraNoMapper(
    private val parametersMapper: ParametersMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper
) : BaseMapper<SubmitSelraNo, SubmitActionData?> {
    override fun executeMapping(type: SubmitActionData?): SubmitSelraNo? =
        type?.let {
            // The result has a single url field. valueOrDefault receives the action's url with its
            // apiUrl as the default, so apiUrl is consulted only through that call.
            SubmitSelraNo(
                actionType = it.actionType,
                title = it.title,
                url = valueOrDefault(it.url, it.apiUrl),
                advertId = it.advertId,
                method = it.method,
                parameters = parametersMapper.executeMapping(it.parameters),
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
}
