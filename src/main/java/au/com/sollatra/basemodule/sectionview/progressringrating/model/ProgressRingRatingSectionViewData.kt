package au.com.sollatra.basemodule.sectionview.progressringrating.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class ProgressRingRatingSectionViewData(override var sectionType: String? = null,
                                             val progress: Double? = null,
                                             val completeProgress: Double? = null,
                                             val radius: Int? = null,
                                             private val aspectRatio: Double? = null,
                                             private val ringStylingId: String? = null,
                                             val rating: RatingSectionViewData? = null,
                                             val diameter : Int? = null,
                                             val dalsaVo: SectionViewData? = null,
                                             val stylingId: String? = null) : SectionViewData() {

    // Ring size from radius or diameter, scaled by aspectRatio when one is set
    val size : Int get() {
        // Radius wins over diameter and is doubled, e.g. radius 20 gives 40. With neither set the
        // size is 0.
        if (aspectRatio == null || aspectRatio == 0.0) {
            return radius?.let {
                return 2 * it
            } ?: diameter?.let {
                return it
            } ?: 0
        }

        // Radius is doubled and scaled, e.g. radius 20 at 1.5 gives 60. With neither set the
        // size is 1, not 0.
        return radius?.let {
            return (2 * it * aspectRatio).toInt()
        } ?: diameter?.let {
            // e.g. diameter 41 at 1.5 gives 61.
            return (it * aspectRatio).toInt()
        } ?: 1
    }
}
