/*
 * Converts an OblaLinActionData into an OblaLinActionVD. It copies the action type, target and
 * click tracking URLs directly, and passes the nested tracking data to the injected
 * TrackingViewDataMapper2.
 */
package tracking.action

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.OblaLinActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.oblalin.OblaLinActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.viewdata.TrackingViewDataMapper2

@Instrumented
class OblaLinActionMapper2(
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<OblaLinActionVD, OblaLinActionData> {

    override fun executeMapping(
        type: OblaLinActionData?
    ): OblaLinActionVD? {

        // A null input yields null, and any non-null input yields a new view object whose
        // trackingViewData is whatever the injected mapper returns for type.tracking.
        return if (type != null) OblaLinActionVD(
            actionType = type.actionType,
            target = type.target,
            trackingViewData = trackingDataViewMapper.executeMapping(type.tracking),
            clickTrackingUrls = type.clickTrackingUrls
        ) else null
    }
}
