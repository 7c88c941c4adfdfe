package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The UiRadioButtonSectionViewData class represents data for a radio button section in the UI
 *
 * @property sectionType Get the sectionType value
 * @property isFormSection Get the isFormSection value
 * @property id Get the id
 * @property title Get the title
 * @property radioButtons Get the list of [Any]
 */
@Instrumented
class UiRadioButtonSectionViewData(override var sectionType: String? = null, override var isFormSection: Boolean = false, val id: String? = null, val title: String? = null, val radioButtons: List<Any>? = null) : SectionViewData() {
    /**
     * Override this method in instance [UiRadioButtonSectionViewData] *to compare values of the object*.
     *
     * Returns true if the objects are equal and false if not.
     *
     * @param other the object being compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiRadioButtonSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        if (id != other.id) return false
        if (title != other.title) return false
        // radioButtons is List<Any>, so equality relies on whatever element types it holds
        // implementing equals.
        if (radioButtons != other.radioButtons) return false

        return true
    }

    override fun hashCode(): Int {
        // sectionType uses the null-safe extension while later fields spell out ?: 0, and both
        // give 0 for null.
        var result = sectionType.hashCode()
        result = 31 * result + isFormSection.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (radioButtons?.hashCode() ?: 0)
        // With only isFormSection = true set, the result is 1231 * 31 * 31 * 31 = 36672721, which
        // still fits in an Int.
        return result
    }

    override fun toString(): String {
        return "UiRadioButtonSectionViewData(sectionType=$sectionType, isFormSection=$isFormSection, id=$id, title=$title, radioButtons=$radioButtons)"
    }


}
