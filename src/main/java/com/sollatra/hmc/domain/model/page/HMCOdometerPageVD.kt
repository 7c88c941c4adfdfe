/*
 * Page view data for an odometer step, holding a heading, a next control, items and a section for
 * a vehicle that cannot be found. The overridden base properties return the values given here,
 * since the base constructor runs with defaults. Equality, hash code and text form all cover the
 * same seven constructor values, and the mutable section list is left out of all three.
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HMCOdometerPageVD(
    override val pageType: String? = null,
    override val title: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val headingComplex: SectionViewData? = null,
    override val nextControl: SectionViewData? = null,
    val items: List<SectionViewData>? = null,
    private val cantFindVehicle: SectionViewData? = null
) : BaseHMCPageVD  () {
    /**
     * Filled after construction; adding sections never changes equality or the hash.
     */
    val sectionList: ArrayList<SectionViewData> = arrayListOf()

    /**
     * Reads other.cantFindVehicle directly, which Kotlin allows because private members are
     * visible within the same class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HMCOdometerPageVD) return false

        if (pageType != other.pageType) return false
        if (title != other.title) return false
        if (trackingViewData != other.trackingViewData) return false
        if (headingComplex != other.headingComplex) return false
        if (nextControl != other.nextControl) return false
        if (items != other.items) return false
        if (cantFindVehicle != other.cantFindVehicle) return false

        return true
    }

    /**
     * Folds fields in the same order as equals, with null as 0; for example, a title hash of 5
     * with a null pageType gives 31 * 0 + 5 = 5 before the next field.
     */
    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        result = 31 * result + (headingComplex?.hashCode() ?: 0)
        result = 31 * result + (nextControl?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (cantFindVehicle?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows the constructor values only, not sectionList or the base lists.
     */
    override fun toString(): String {
        return "HMCOdometerPageVD(pageType=$pageType, title=$title, trackingViewData=$trackingViewData, headingComplex=$headingComplex, nextControl=$nextControl, items=$items, cantFindVehicle=$cantFindVehicle)"
    }


}
