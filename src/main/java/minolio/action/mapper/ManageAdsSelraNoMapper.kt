/*
 * Maps a nullable ManageAdsActionData to a ManageAdsSelraNo, copying action type, api url, method
 * and url unchanged and converting tracking through TrackingViewDataMapper.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.ManageAdsActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.ManageAdsSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class ManageAdsSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<ManageAdsSelraNo, ManageAdsActionData?> {
    override fun executeMapping(type: ManageAdsActionData?): ManageAdsSelraNo? {
        // A null input short-circuits to null through the safe call, so the tracking mapper runs
        // only for a real action.
        return type?.let {
            ManageAdsSelraNo(
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                apiUrl = it.apiUrl,
                method = it.method,
                url = it.url
            )
        }
    }
}
