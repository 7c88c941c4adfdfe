/*
 * Page view data for choosing a car from a garage, holding its items along with a section list and
 * footer that are set after construction. Equality, hash code and text form all use the same four
 * constructor values, so two pages with different sections or footers still compare equal.
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HMCGarageCarSelectPageVD (
    override val pageType: String? = null,
    override val title: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val items: List<SectionViewData>? = null
) : BaseHMCPageVD  () {
    /**
     * Starts empty and is not part of equals, hashCode or toString.
     */
    val sectionList: ArrayList<SectionViewData> = arrayListOf()
    /**
     * Defaults to a new SectionViewData rather than null, so readers need no null check.
     */
    var footer: SectionViewData = SectionViewData()

    /**
     * Subclass instances are not involved because the class is final, so the is-check alone
     * settles the type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HMCGarageCarSelectPageVD) return false

        if (pageType != other.pageType) return false
        if (title != other.title) return false
        if (trackingViewData != other.trackingViewData) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Each field folds in as 31 * previous + field hash, with null counting as 0, so a page with
     * every value null hashes to 0; any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HMCGarageCarSelectPageVD(pageType=$pageType, title=$title, trackingViewData=$trackingViewData, items=$items)"
    }


}
