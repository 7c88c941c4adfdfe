/*
 * Hands optional tracking view data to the TrackingViewHolder base, adding nothing.
 */
package app.garage.viewdata

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import webview.TrackingViewHolder

class TrackingViewDataHolder(tracking: TrackingViewData?) : TrackingViewHolder(tracking)
