/*
 * Action view data that passes an optional actionType and trackingViewData, both null by default,
 * to its SelraNo superclass and adds no fields of its own.
 */
package au.com.sollatra.bellobasemodule.sectionview.sellerProfile.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class ShowDistanceFromMeActionVD(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null
) : SelraNo(actionType, trackingViewData = trackingViewData), Serializable
