/*
 * Converts SignInActionData into SignInActionVD and returns null for null input; the injected
 * TrackingViewDataMapper maps the tracking data and the other values are copied unchanged.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.signin

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SignInActionVDMapper (private val trackingViewDataMapper: TrackingViewDataMapper): Mapper<SignInActionVD, SignInActionData> {
    override fun executeMapping(type: SignInActionData?): SignInActionVD? {
        if (type != null)
            // apply fills inherited properties after the no-argument construction; only these five
            // are set, and any other SelraNo property keeps whatever SelraNo() gives it.
            return SignInActionVD().apply {
                this.actionType = type.actionType
                this.target = type.target
                this.trackingViewData = trackingViewDataMapper.executeMapping(type.tracking)
                this.clickTrackingUrls = type.clickTrackingUrls
                this.url = type.url
            }

        else return null
    }
}
