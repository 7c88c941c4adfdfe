/*
 * Maps a nullable SelbeVanActionData to a SelbeVanSelraNo, copying action type, api url, method
 * and url and converting tracking through TrackingViewDataMapper. A null input gives null.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.SelbeVanActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.SelbeVanSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class SelbeVanSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<SelbeVanSelraNo, SelbeVanActionData?> {
    override fun executeMapping(type: SelbeVanActionData?): SelbeVanSelraNo? {
        return type?.let {
            // Built from the same five fields as the manage-ads mapping, with tracking converted
            // and the rest copied as is.
            SelbeVanSelraNo(
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                apiUrl = it.apiUrl,
                method = it.method,
                url = it.url
            )
        }
    }
}
