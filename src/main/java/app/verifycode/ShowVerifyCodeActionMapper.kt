/*
 * Converts ShowVerifyCodeActionData into view data. Action type, target and click-tracking URLs
 * are copied directly, and only the tracking block goes through TrackingViewDataMapper; null input
 * maps to null.
 */
package app.verifycode

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowVerifyCodeActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showverifycode.ShowVerifyCodeActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class ShowVerifyCodeActionMapper(
        private val trackingDataViewMapper: TrackingViewDataMapper
) : Mapper2<ShowVerifyCodeActionVD, ShowVerifyCodeActionData> {

    override fun executeMapping(type: ShowVerifyCodeActionData?): ShowVerifyCodeActionVD? {
        // run makes the data the receiver, so the bare names below read from type.
        return type?.run {
            ShowVerifyCodeActionVD(
                actionType, target, trackingDataViewMapper.executeMapping(tracking), clickTrackingUrls)

        }
    }

}
