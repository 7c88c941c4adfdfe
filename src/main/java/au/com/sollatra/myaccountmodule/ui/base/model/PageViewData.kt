/*
 * Open, serializable page data with an optional page type and tracking. Subclasses may override
 * both.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

open class PageViewData(
    open val pageType: String? = null,
    open val tracking: TrackingViewData? = null
): Serializable
