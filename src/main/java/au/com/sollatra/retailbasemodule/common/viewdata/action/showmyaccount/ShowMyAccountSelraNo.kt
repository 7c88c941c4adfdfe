/*
 * Describes an action that supplies its own action type and tracking data, overriding SelraNo's,
 * and builds SelraNo through its no-argument constructor.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.showmyaccount

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowMyAccountSelraNo(override val actionType: String?,
                                  override var trackingViewData: TrackingViewData?) : SelraNo()
