package webview

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * A result that carries the tracking to report for it; null when there is nothing to report.
 */
open class TrackingViewHolder(val tracking: TrackingViewData?)
