/*
 * Action view data carrying a map search query with its type and tracking data; the query is
 * private, null by default and read only through getGoogleMapsQuery.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.fuelMaps

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowFuelMapsSelraNo(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    private val googleMapsQuery: String? = null,
) :
    SelraNo() {
    fun getGoogleMapsQuery() = googleMapsQuery
}
