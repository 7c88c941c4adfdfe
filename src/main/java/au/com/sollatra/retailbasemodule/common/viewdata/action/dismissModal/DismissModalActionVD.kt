/*
 * Action view data holding a nested action to run on dismiss, alongside its type and tracking
 * data; all default to null, and getActionDismiss returns the nested action.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DismissModalActionVD(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    @JvmField val actionDismiss: SelraNo? = null,
): SelraNo() {
    fun getActionDismiss(): SelraNo? {
        return actionDismiss
    }
}
