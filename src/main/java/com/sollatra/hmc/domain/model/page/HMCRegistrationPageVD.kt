/*
 * Page view data for a registration step, holding a heading, a next control, items, a make and
 * model search section, a submit key and a dialog styling id. Its private isFormSection is
 * separate from the base class flag of the same name, which stays false because the base
 * constructor gets no arguments. Equality, hash code and text form cover all ten constructor
 * values but not the section list.
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HMCRegistrationPageVD(
    override val pageType: String? = null,
    private val isFormSection: Boolean = false,
    override val title: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val headingComplex: SectionViewData? = null,
    override val nextControl: SectionViewData? = null,
    val items: List<SectionViewData>? = null,
    val searchMakeModel: SectionViewData ? = null,
    private val submitKey: String? =null,
    var dialogStylingId: String? = null

) : BaseHMCPageVD()  {
    /**
     * Unlike the other pages, this list takes nullable elements, so code that reads it must handle
     * null entries.
     */
    val sectionList: ArrayList<SectionViewData?> = arrayListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HMCRegistrationPageVD) return false

        if (pageType != other.pageType) return false
        // Compares this class's own private flag, not the base class one.
        if (isFormSection != other.isFormSection) return false
        if (title != other.title) return false
        if (trackingViewData != other.trackingViewData) return false
        if (headingComplex != other.headingComplex) return false
        if (nextControl != other.nextControl) return false
        if (items != other.items) return false
        if (searchMakeModel != other.searchMakeModel) return false
        if (submitKey != other.submitKey) return false
        // dialogStylingId is a var, so changing it after the page is stored in a hash-based set or
        // map changes its hash and can make it unfindable there.
        if (dialogStylingId != other.dialogStylingId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        // Boolean.hashCode gives 1237 for false, so a page whose pageType is null and whose flag
        // is false has result 1237 at this point; later steps multiply by 31 and wrap on Int
        // overflow.
        result = 31 * result + isFormSection.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        result = 31 * result + (headingComplex?.hashCode() ?: 0)
        result = 31 * result + (nextControl?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (searchMakeModel?.hashCode() ?: 0)
        result = 31 * result + (submitKey?.hashCode() ?: 0)
        result = 31 * result + (dialogStylingId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the private submitKey and isFormSection values as well, so they appear in any logged
     * output.
     */
    override fun toString(): String {
        return "HMCRegistrationPageVD(pageType=$pageType, isFormSection=$isFormSection, title=$title, trackingViewData=$trackingViewData, headingComplex=$headingComplex, nextControl=$nextControl, items=$items, searchMakeModel=$searchMakeModel, submitKey=$submitKey, dialogStylingId=$dialogStylingId)"
    }


}
