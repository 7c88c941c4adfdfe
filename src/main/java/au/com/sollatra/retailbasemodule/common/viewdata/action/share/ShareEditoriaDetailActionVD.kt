/*
 * Defines an action value whose generated equals, hashCode, toString and copy use just its action
 * type and tracking data, which override SelraNo's.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.share

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShareEditoriaDetailActionVD(override val actionType: String?,
                                       override var trackingViewData: TrackingViewData?) : SelraNo()
