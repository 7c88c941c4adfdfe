/*
 * Maps ActionSydaVelData to ActionSydaVelVD, copying the browser, authentication, URL and target
 * fields and handing nested tracking and enquiry data to their own mappers.
 */
package app.enquiry2

import app.enquiry.mapping.DetailEnquiryMapper
import app.mapping.result.Mapper2
import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ActionSydaVelVD
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel.ActionSydaVelData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionSydaVelMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val enquiryVDMapper: DetailEnquiryMapper
) : Mapper2<ActionSydaVelVD, ActionSydaVelData> {

    override fun executeMapping(type: ActionSydaVelData?): ActionSydaVelVD? {
        return type?.let {
            // Tracking and enquiry are only mapped when present. When absent, the view data gets
            // null and neither mapper is called. The inner it in those lambdas is the nested
            // value, not the outer data.
            ActionSydaVelVD(
                inAppBrowserTitle = it.inAppBrowserTitle,
                actionType = it.actionType,
                openInExternalBrowser = it.openInExternalBrowser,
                shouldAuthenticate = it.shouldAuthenticate,
                silo = it.silo,
                trackingViewData = it.tracking?.let { trackingViewDataMapper.executeMapping(it) },
                url = it.url,
                target = it.target,
                enquiry = it.enquiry?.let { enquiryVDMapper.executeMapping(it) }
            )
        }
    }
}
