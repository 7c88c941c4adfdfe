/*
 * A tooltip section holding help text and a link control, with value equality over both plus the
 * form-section flag.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerPhotoExamplesTooltipViewData(
    private val helpText: String? = null,
    val photoExamplesPopUpLink: BaseControlViewData? = null,
    override val isFormSection: Boolean = false
) : SectionViewData() {

    /**
     * isFormSection takes part in equality, so the same text and link with different flags are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerPhotoExamplesTooltipViewData) return false

        if (helpText != other.helpText) return false
        if (photoExamplesPopUpLink != other.photoExamplesPopUpLink) return false
        if (isFormSection != other.isFormSection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = helpText?.hashCode() ?: 0
        result = 31 * result + (photoExamplesPopUpLink?.hashCode() ?: 0)
        // isFormSection is non-null, so it needs no null fallback; with both other fields null and
        // the flag false, the hash is 31*0+1237, which is 1237.
        result = 31 * result + isFormSection.hashCode()
        return result
    }

    override fun toString(): String {
        return "SellerPhotoExamplesTooltipViewData(helpText=$helpText, photoExamplesPopUpLink=$photoExamplesPopUpLink, isFormSection=$isFormSection)"
    }
}
