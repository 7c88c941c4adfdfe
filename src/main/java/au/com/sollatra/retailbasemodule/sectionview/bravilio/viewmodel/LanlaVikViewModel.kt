/*
 * Sizes a section from the width it is given and sends page tracking once, when it is created. The
 * constructor passes the view data to BaseViewModel2 and then sends the page tracking data through
 * tracking. updateSectionSize writes width and height into observables that bindings can read.
 */
package au.com.sollatra.retailbasemodule.sectionview.bravilio.viewmodel

import androidx.databinding.ObservableInt
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.sectionview.bravilio.model.LanlaVikVD
import baseviewmodel.BaseViewModel2
import java.io.Serializable

class LanlaVikViewModel(val lanlaVikVD: LanlaVikVD?,
                               val requestImageWidth: Int?,
                               pageTrackingViewData: TrackingViewData?) : BaseViewModel2(lanlaVikVD, false), Serializable {

    companion object {
        const val MAX_COUNT = 8
    }

    // When set, the section height is not derived from the width ratio
    private var ignoreSectionRatio = false
    var alwaysInFullScreenMode = false

    var viewTracked: Boolean = false
    var viewAbilityTracked: Boolean = false
    val sectionWidth: ObservableInt = ObservableInt(0)
    val sectionHeight: ObservableInt = ObservableInt(0)

    /**
     * Runs once per instance, so each new view model sends page tracking, even when
     * pageTrackingViewData is null.
     */
    init {
        trackPage(pageTrackingViewData)
    }

    fun trackPage(pageTrackingViewData: TrackingViewData?) {
        tracking.track(pageTrackingViewData)
    }

    /**
     * A null width leaves both observables unchanged. Otherwise the height is the width divided by
     * 1.5 and truncated, so 300 gives 200 and 100 gives 66. When ignoreSectionRatio is set, the
     * height is -1 instead.
     */
    fun updateSectionSize(width: Int?) {
        if (width == null) {
            return
        }
        if (ignoreSectionRatio) {
            sectionWidth.set(width)
            sectionHeight.set(-1)
        } else {
            sectionWidth.set(width)
            sectionHeight.set((width / 1.5).toInt())
        }
    }

}
