/*
 * Maps a nullable CreateAdActionData to a CreateAdSelraNo, converting tracking through
 * TrackingViewDataMapper. A null input yields null.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.entity.action.CreateAdActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.CreateAdSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class CreateAdSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<CreateAdSelraNo, CreateAdActionData?> {
    override fun executeMapping(type: CreateAdActionData?): CreateAdSelraNo? =
        type?.let {
            // The source's url field, not an apiUrl field, feeds apiUrl. valueOrDefault is given
            // "seller/api/v1/create" and "GET" as the defaults for url and method.
            CreateAdSelraNo(
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                apiUrl = valueOrDefault(it.url, "seller/api/v1/create"),
                method = valueOrDefault(it.method, "GET")
            )
        }
}
