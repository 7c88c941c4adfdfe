/*
 * Maps an UpdateTradeInOptInActionData into its view-data form. It copies the action type, target
 * and click-tracking URLs, and converts the tracking block through the injected
 * TrackingViewDataMapper2.
 */
package app.tradein.mapper

import app.mapping.result.Mapper2
import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.UpdateTradeInOptInActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn.UpdateTradeInOptInActionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UpdateTradeInOptInMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
) : Mapper2<UpdateTradeInOptInActionVD, UpdateTradeInOptInActionData?> {

    override fun executeMapping(type: UpdateTradeInOptInActionData?):
            UpdateTradeInOptInActionVD? {

        // Null input yields null; the tracking mapper is still called when tracking itself is
        // null.
        return type?.run {
            UpdateTradeInOptInActionVD(
                actionType = actionType,
                target = target,
                trackingViewData = trackingViewDataMapper.executeMapping(tracking),
                clickTrackingUrls = clickTrackingUrls,
            )
        }
    }
}
