package baseviewmodel

import au.com.sollatra.basemodule.tracking.TrackingHelper

/**
 * A section view model ([sectionview.BaseViewModel2]) over any section data, for the view models
 * that name no data type; it reports its tracking through [tracking].
 */
open class BaseViewModel2(data: Any?, ignoreRootPadding: Boolean = false) :
    sectionview.BaseViewModel2<Any>(data, ignoreRootPadding) {

    /** The tracker of this view model ([baseTracker]). */
    val tracking: TrackingHelper
        get() = baseTracker
}
