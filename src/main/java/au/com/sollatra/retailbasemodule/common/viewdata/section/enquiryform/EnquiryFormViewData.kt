/*
 * Holds an enquiry form section: its title, controls, nested sections, disclaimer, thank-you and
 * finance-ad sections, a done action and the shared section fields. Equality, hashing and toString
 * are written out by hand. All three cover the same eleven constructor properties in the same
 * order. showTitleIcon is left out of all of them.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform

import au.com.sollatra.basemodule.common.viewdata.action.showContact.DoneActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.zalvizo.viewdata.FinanceAdV2SectionVD
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EnquiryFormViewData(

    var title: String? = null,
    var controls: MutableList<ControlVD>? = null,
    val section: List<SectionViewData>? = null,
    val disclaimer: FormSectionVD? = null,
    private val thankYouSection: ThankYouSectionVD? = null,
    private val financeAdV2SectionVD: FinanceAdV2SectionVD? = null,
    val isV2Enquiry: Boolean? = false,
    private val subTitle: String? = null,
    val done: DoneActionVD? = null,

    override var sectionType: String?,
    override val trackingViewData: TrackingViewData?

) : SectionViewData(), Serializable {

    /**
     * Not a constructor parameter and not part of equals or hashCode, so two instances differing
     * only in this flag compare equal.
     */
    var showTitleIcon: Boolean = true
    /**
     * Two instances are equal only when every compared property matches. Lists such as controls
     * and section compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnquiryFormViewData) return false

        if (title != other.title) return false
        // controls is a mutable list, and title and sectionType are var. Changing them after
        // storing the object in a hash-based collection changes its hash.
        if (controls != other.controls) return false
        if (section != other.section) return false
        if (disclaimer != other.disclaimer) return false
        if (thankYouSection != other.thankYouSection) return false
        if (financeAdV2SectionVD != other.financeAdV2SectionVD) return false
        // isV2Enquiry is nullable with a default of false, so null and false count as different
        // values here.
        if (isV2Enquiry != other.isV2Enquiry) return false
        if (subTitle != other.subTitle) return false
        if (done != other.done) return false
        if (sectionType != other.sectionType) return false
        if (trackingViewData != other.trackingViewData) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next hash, with null adding
        // 0. For example, a title hash of 97 followed by null controls gives 31 × 97 + 0 = 3007.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (controls?.hashCode() ?: 0)
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (disclaimer?.hashCode() ?: 0)
        result = 31 * result + (thankYouSection?.hashCode() ?: 0)
        result = 31 * result + (financeAdV2SectionVD?.hashCode() ?: 0)
        result = 31 * result + (isV2Enquiry?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (done?.hashCode() ?: 0)
        result = 31 * result + (sectionType?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EnquiryFormViewData(title=$title, controls=$controls, section=$section, disclaimer=$disclaimer, thankYouSection=$thankYouSection, financeAdV2SectionVD=$financeAdV2SectionVD, isV2Enquiry=$isV2Enquiry, subTitle=$subTitle, done=$done, sectionType=$sectionType, trackingViewData=$trackingViewData)"
    }


}
