/*
 * Action with an optional type and id; the tracking data goes to the TrackingViewHolder
 * constructor.
 */
package app.tracking.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import webview.TrackingViewHolder

class ActionData2(
    val actionType: String? = null,
    val actionId: String? = null,
    tracking: TrackingViewData? = null
) : TrackingViewHolder(tracking)
